/*
 * Carries a transaction's name and spans on top of o.SessionHolder. The no-argument form gives a
 * null name and an empty ArrayList, while the other keeps the given list itself, so later changes
 * to that list show through getSpans.
 */
package io.sentry.protocol;

import java.util.ArrayList;
import java.util.List;

import o.TaskSession;

/** A finished transaction, sent like an event: its name and its spans. */
public class access001 extends o.SessionHolder {
    private final String transaction;
    private final List<TaskSession> spans;

    public access001() {
        this(null, new ArrayList<>());
    }

    public access001(String transaction, List<TaskSession> spans) {
        this.transaction = transaction;
        this.spans = spans;
    }

    public String getTransaction() {
        return transaction;
    }

    public List<TaskSession> getSpans() {
        return spans;
    }
}
