/*
 * Returns milliseconds since the Unix epoch, which jump when the device clock is changed.
 */
package o;

/** The wall clock, for the times at which events happen. */
final class WallClock implements TimeSource {
    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
