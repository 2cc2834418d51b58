/*
 * Keeps every message passed to a, in arrival order, and both methods lock on the instance.
 */
package com.braze.managers;

import java.util.ArrayList;
import java.util.List;

/** The dust message manager: keeps the dust messages it ingests, in the order they come. */
public final class y {
    private final List<com.braze.models.dust.e> messages = new ArrayList<>();

    /** ingestDustMessages: takes in one dust message. */
    public final synchronized void a(com.braze.models.dust.e message) {
        messages.add(message);
    }

    /** The messages ingested so far. */
    public final synchronized List<com.braze.models.dust.e> b() {
        // Returns a copy, so callers can iterate while a adds.
        return new ArrayList<>(messages);
    }
}
