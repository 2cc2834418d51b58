/*
 * Reads the clock once at construction, so every later call returns that same millisecond value.
 */
package common;

/** The time at which it was made. */
public final class CurrentTimestamp extends Timestamp {
    private final long timeMillis = System.currentTimeMillis();

    @Override
    public long getTimeMillis() {
        return timeMillis;
    }
}
