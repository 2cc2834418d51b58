/*
 * Holds a fixed snapshot of one piece of background work: its id, state and tags are set once in
 * the constructor and only read back afterwards.
 */
package o;

import java.util.List;

/** A piece of background work as callers see it: id, state and tags. */
public final class ConfigurationItem {
    /** Work states, in the order of their stored codes. */
    public enum State {
        ENQUEUED,
        RUNNING,
        SUCCEEDED,
        FAILED,
        BLOCKED,
        CANCELLED
    }

    private final String id;
    private final State state;
    /**
     * The list is kept exactly as passed in, so later changes to the caller's list show through
     * getTags.
     */
    private final List<String> tags;

    public ConfigurationItem(String id, State state, List<String> tags) {
        this.id = id;
        this.state = state;
        this.tags = tags;
    }

    public String getId() {
        return id;
    }

    public State getState() {
        return state;
    }

    public List<String> getTags() {
        return tags;
    }
}
