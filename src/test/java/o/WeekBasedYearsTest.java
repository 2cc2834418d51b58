/*
 * Checks that adding week-based years keeps the ISO week number and weekday, that week 53 is
 * clamped to the last week of a 52-week year, and that date types without week-based years are
 * refused.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;
import org.junit.Test;

public class WeekBasedYearsTest {
    /**
     * Wraps a LocalDate and returns a new wrapper for each changed date.
     */
    static final class Day implements TemporalValue<Day> {
        final LocalDate date;

        Day(LocalDate date) {
            this.date = date;
        }

        public LocalDate toLocalDate() {
            return date;
        }

        public Day withLocalDate(LocalDate date) {
            return new Day(date);
        }
    }

    private static LocalDate add(LocalDate date, long years) {
        // The predicate reports which features the date type supports; here it is only week-based
        // years.
        return WeekBasedYears.INSTANCE.addTo(new Day(date), years, f -> f == TemporalFeature.WEEK_BASED_YEAR).date;
    }

    @Test
    public void addsWeekBasedYearsKeepingWeekAndWeekday() {
        // Monday 30 Dec 2019 is in week 1 of 2020; week 1 of 2021 starts Monday 4 Jan 2021.
        assertEquals(LocalDate.of(2021, 1, 4), add(LocalDate.of(2019, 12, 30), 1));
        // Thursday 31 Dec 2020 is in week 53; 2021 has 52 weeks, so it lands on Thursday of week 52.
        assertEquals(LocalDate.of(2021, 12, 30), add(LocalDate.of(2020, 12, 31), 1));
        // Going back one year from Monday of week 1 of 2021 lands on Monday of week 1 of 2020.
        assertEquals(LocalDate.of(2019, 12, 30), add(LocalDate.of(2021, 1, 4), -1));
    }

    @Test(expected = UnsupportedOperationException.class)
    public void aDateTypeWithoutWeekBasedYearsIsRefused() {
        WeekBasedYears.INSTANCE.addTo(new Day(LocalDate.of(2024, 1, 1)), 1, f -> false);
    }
}
