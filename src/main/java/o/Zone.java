/*
 * Wraps a time4j ZonalOffset. ofTotalSeconds is the only way to make one, and toString returns the
 * offset's own text.
 */
package o;

import net.time4j.tz.ZonalOffset;

/** A fixed offset from UTC in which wall times are read. */
public final class Zone {
    final ZonalOffset offset;

    private Zone(ZonalOffset offset) {
        this.offset = offset;
    }

    /**
     * The seconds are passed straight to ZonalOffset; for example, 3600 gives an offset one hour
     * ahead of UTC.
     */
    public static Zone ofTotalSeconds(int seconds) {
        return new Zone(ZonalOffset.ofTotalSeconds(seconds));
    }

    @Override
    public String toString() {
        return offset.toString();
    }
}
