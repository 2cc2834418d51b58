/*
 * Reads the wall-clock time once, at construction, and returns that same value on every later
 * call.
 */
package o;

/** The time at which it was made. */
public final class CurrentSpanDate extends SpanDate {
    private final long timeMillis = System.currentTimeMillis();

    @Override
    public long getTimeMillis() {
        return timeMillis;
    }
}
