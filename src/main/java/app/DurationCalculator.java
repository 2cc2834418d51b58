/*
 * Returns end minus start in the given unit, truncating partial units; the result is negative when
 * end precedes start.
 */
package app;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DurationCalculator {

    public static long elapsedTime(final Date start, final Date end,
            final TimeUnit unit) {
        final long diff = end.getTime() - start.getTime();
        return unit.convert(diff, TimeUnit.MILLISECONDS);
    }

}
