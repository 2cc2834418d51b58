/*
 * Hands both dates and the unit to TimeUtils.difference and returns its count unchanged.
 */
package o;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class DateUtils {
    private DateUtils() {
    }

    /** Whole units elapsed from the first date to the second. */
    public static long elapsed(Date from, Date to, TimeUnit unit) {
        return TimeUtils.difference(from, to, unit);
    }
}
