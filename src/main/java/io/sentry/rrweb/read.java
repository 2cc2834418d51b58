/*
 * Base for replay recording events that fixes each event's timestamp at construction; subclasses
 * pass the timestamp up.
 */
package io.sentry.rrweb;

/** An event of a session replay's recording, at the time it happened. */
public abstract class read {
    private final long timestamp;

    protected read(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
