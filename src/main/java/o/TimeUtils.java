/*
 * Converts the millisecond gap between two dates to a unit, truncating: 90 minutes in hours gives
 * 1, and a from after to gives a negative count.
 */
package o;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class TimeUtils {
    private TimeUtils() {
    }

    /** Whole units from the first date to the second. */
    public static long difference(Date from, Date to, TimeUnit unit) {
        return unit.convert(to.getTime() - from.getTime(), TimeUnit.MILLISECONDS);
    }
}
