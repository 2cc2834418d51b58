/*
 * Immutable pair of a message and the wall-clock milliseconds at construction. The time is when
 * the object is built, not when it is later stored or sent.
 */
package o;

/** A breadcrumb: something that happened before an error, with its time. */
public final class ReplayEventSource {
    private final String message;
    private final long timestamp;

    public ReplayEventSource(String message) {
        this.message = message;
        this.timestamp = System.currentTimeMillis();
    }

    public String getMessage() {
        return message;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
