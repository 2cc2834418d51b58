/*
 * Checks PrecisionAdjuster cutting a TimeInstant's nanoseconds to the precision named by a digit
 * character: '3' keeps milliseconds, '6' microseconds, and '9' returns the same instance.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class PrecisionAdjusterTest {
    private static final TimeInstant TIME = TimeInstant.of(100, 123_456_789, ClockScale.POSIX);

    @Test
    public void cutsNanosToMillisOrMicrosAndFillsWithNines() {
        // From 123_456_789 ns, '3' gives 123_000_000. With the fill flag, the dropped digits
        // become nines: 123_999_999, or 123_456_999 for '6'. The seconds stay at 100.
        assertEquals(123_000_000, nanos(new PrecisionAdjuster<TimeInstant>('3', false).adjust(TIME)));
        assertEquals(123_999_999, nanos(new PrecisionAdjuster<TimeInstant>('3', true).adjust(TIME)));
        assertEquals(123_456_999, nanos((TimeInstant) new PrecisionAdjuster<TimeInstant>('6', true).apply(TIME)));
        assertSame(TIME, new PrecisionAdjuster<TimeInstant>('9', false).adjust(TIME));
    }

    @Test(expected = UnsupportedOperationException.class)
    public void otherPrecisionsAreUnknown() {
        new PrecisionAdjuster<TimeInstant>('4', false).adjust(TIME);
    }

    private static int nanos(TimeInstant time) {
        assertEquals(100, time.toMoment().getPosixTime());
        return time.toMoment().getNanosecond();
    }
}
