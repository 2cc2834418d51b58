/*
 * Checks weekday arithmetic on dates held to their own month. It covers reading the weekday from
 * an epoch-day count that starts at 1972, moving within a week under a chosen first day, and
 * clipping the week's first and last days and membership to the month.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import org.junit.Test;

public class WeekdayAdjusterTest {
    // Days from 1970-01-01 to the UTC epoch 1972-01-01.
    private static final long UTC_EPOCH = 730;

    /**
     * Epoch days here count from 1972-01-01, so that date is day 0.
     */
    static final class Day implements DateValue {
        final LocalDate date;

        Day(LocalDate date) {
            this.date = date;
        }

        @Override
        public long toEpochDay() {
            return date.toEpochDay() - UTC_EPOCH;
        }
    }

    // Dates may move only inside their own month.
    private static WeekdayAdjuster<Day> inMonth(Weekday firstDay) {
        // For any date, the range is its month's first and last day in the same count, and adjust
        // turns a count back into a Day.
        return new WeekdayAdjuster<>(new WeekFields(firstDay), d -> new ValueRange<Day>() {
            public long getMinimum() {
                return d.date.withDayOfMonth(1).toEpochDay() - UTC_EPOCH;
            }

            public long getMaximum() {
                return d.date.withDayOfMonth(d.date.lengthOfMonth()).toEpochDay() - UTC_EPOCH;
            }

            public Day adjust(long epochDay) {
                return new Day(LocalDate.ofEpochDay(epochDay + UTC_EPOCH));
            }
        });
    }

    private static Day day(int y, int m, int d) {
        return new Day(LocalDate.of(y, m, d));
    }

    @Test
    public void movesInsideTheWeekOfRealDates() {
        WeekdayAdjuster<Day> iso = inMonth(Weekday.MONDAY);
        assertEquals(Weekday.WEDNESDAY, iso.dayOf(day(2024, 5, 15)));
        // Day 0 of this count is a Saturday and 1970-01-01, day -730, a Thursday, so negative
        // counts map correctly too.
        assertEquals(Weekday.SATURDAY, iso.dayOf(day(1972, 1, 1)));
        assertEquals(Weekday.THURSDAY, iso.dayOf(day(1970, 1, 1)));
        assertEquals(LocalDate.of(2024, 5, 17), iso.withDay(day(2024, 5, 15), Weekday.FRIDAY, false).date);
        // A week starting on Sunday puts Sunday before Wednesday.
        assertEquals(LocalDate.of(2024, 5, 12), inMonth(Weekday.SUNDAY).withDay(day(2024, 5, 15), Weekday.SUNDAY, false).date);
    }

    @Test
    public void weeksAreClippedAtTheRange() {
        WeekdayAdjuster<Day> iso = inMonth(Weekday.MONDAY);
        // next gives the first weekday of the date's week inside the range and previous gives the
        // last; for 15 May the full week from Monday to Sunday lies in May.
        assertEquals(Weekday.MONDAY, iso.next(day(2024, 5, 15)));
        assertEquals(Weekday.SUNDAY, iso.previous(day(2024, 5, 15)));
        // 1 May 2024 is a Wednesday; its Monday and Tuesday lie in April.
        assertEquals(Weekday.WEDNESDAY, iso.next(day(2024, 5, 1)));
        // Friday 31 May ends the month, so its Saturday and Sunday fall in June.
        assertEquals(Weekday.FRIDAY, iso.previous(day(2024, 5, 31)));
        // Monday of that week is 29 April, outside the range, and Sunday is 5 May, inside it; a
        // null weekday is never contained.
        assertFalse(iso.contains(day(2024, 5, 1), Weekday.MONDAY));
        assertTrue(iso.contains(day(2024, 5, 1), Weekday.SUNDAY));
        assertFalse(iso.contains(day(2024, 5, 1), null));
        try {
            // The move would leave the month, so it is refused rather than clamped.
            iso.withDay(day(2024, 5, 1), Weekday.MONDAY, false);
            throw new AssertionError("moved out of the month");
        } catch (IllegalArgumentException expected) {
        }
    }
}
