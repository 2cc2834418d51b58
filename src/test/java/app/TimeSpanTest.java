/*
 * Checks time span behaviour over a two-unit test enum: printing with a sign, reading one unit's
 * amount, treating all-zero spans as empty, and truncating elapsed time to a unit.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class TimeSpanTest {
    enum Unit implements SpanUnit { DAYS, HOURS }

    private static AbstractTimeSpan<Unit> span(boolean negative, List<TimeSpan.Item<Unit>> items) {
        return new AbstractTimeSpan<Unit>() {
            @Override
            public List<TimeSpan.Item<Unit>> getItems() {
                return items;
            }

            @Override
            public boolean isNegative() {
                return negative;
            }
        };
    }

    @Test
    public void spansPrintTheirItemsWithSign() {
        AbstractTimeSpan<Unit> span = span(true, Arrays.asList(new TimeSpan.Item<>(2, Unit.DAYS), new TimeSpan.Item<>(30, Unit.HOURS)));
        // The minus sign goes before P, and each item prints as amount then unit in braces, joined
        // by commas.
        assertEquals("-P2{DAYS},30{HOURS}", span.toString());
        assertEquals(30, span.get(Unit.HOURS));
        AbstractTimeSpan<Unit> zero = span(true, Arrays.asList(new TimeSpan.Item<>(0, Unit.DAYS)));
        assertTrue(zero.isEmpty());
        // An empty span prints PT0S without the sign, and a unit missing from the items reads as
        // 0.
        assertEquals("PT0S", zero.toString());
        assertEquals(0, zero.get(Unit.HOURS));
    }

    @Test
    public void elapsedTimeTruncatesToTheUnit() {
        // 119,999 ms is just under two minutes, so it truncates to 1; reversing the dates gives
        // -1, not -2.
        assertEquals(1, DurationCalculator.elapsedTime(new Date(0), new Date(119_999), TimeUnit.MINUTES));
        assertEquals(-1, DurationCalculator.elapsedTime(new Date(119_999), new Date(0), TimeUnit.MINUTES));
    }
}
