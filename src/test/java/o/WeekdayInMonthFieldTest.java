/*
 * Checks a weekday-in-month field on a small date type. It covers adjusters to the nth or last
 * given weekday of the month and one-week steps back and forward. It also covers the rule that
 * gives a date's ordinal, the month's count of that weekday, and strict setting.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;
import org.junit.Test;

public class WeekdayInMonthFieldTest {
    /**
     * Two field constants whose default maxima are day 31 and Sunday.
     */
    enum F implements DateField<Object> {
        DAY_OF_MONTH, DAY_OF_WEEK;

        public Object getDefaultMaximum() {
            return this == DAY_OF_MONTH ? 31 : Weekday.SUNDAY;
        }
    }

    @SuppressWarnings("unchecked")
    static final DateField<Integer> DAY_OF_MONTH = (DateField<Integer>) (DateField<?>) F.DAY_OF_MONTH;
    @SuppressWarnings("unchecked")
    static final DateField<DayOfWeekValue> DAY_OF_WEEK = (DateField<DayOfWeekValue>) (DateField<?>) F.DAY_OF_WEEK;

    static final class Day implements DateEntity<Day>, EpochDaysSource {
        final LocalDate date;

        Day(int y, int m, int d) {
            this(LocalDate.of(y, m, d));
        }

        Day(LocalDate date) {
            this.date = date;
        }

        /**
         * Answers the epoch-day element from getEpochDays and the day-of-month handle from the
         * date, and answers every other field with the weekday.
         */
        @SuppressWarnings("unchecked")
        public <V> V get(DateField<V> field) {
            if (field == EpochDayElement.UTC) {
                return (V) (Long) getEpochDays();
            }
            return (V) (field == DAY_OF_MONTH ? (Object) date.getDayOfMonth() : Weekday.of(date.getDayOfWeek().getValue()));
        }

        public int getInt(DateField<Integer> field) {
            return get(field);
        }

        /**
         * Every field's maximum is reported as the month length.
         */
        @SuppressWarnings("unchecked")
        public <V> V getMaximum(DateField<V> field) {
            return (V) (Integer) date.lengthOfMonth();
        }

        public Day with(Adjuster<Day> adjuster) {
            return adjuster.apply(this);
        }

        /**
         * withLong and getEpochDays use the same offset, so each undoes the other.
         */
        public Day withLong(DateField<Long> field, long value) {
            return new Day(LocalDate.ofEpochDay(value + 730));
        }

        public long getEpochDays() {
            return date.toEpochDay() - 730;
        }
    }

    private final WeekdayInMonthField<Day> field = new WeekdayInMonthField<>(Day.class, DAY_OF_MONTH, DAY_OF_WEEK);

    @Test
    public void nthAndLastWeekdayOfMay2024() {
        Day may15 = new Day(2024, 5, 15);
        // Fridays in May 2024 fall on 3, 10, 17, 24 and 31, so the second is 10 May; the first
        // Monday is 6 May.
        assertEquals(LocalDate.of(2024, 5, 10), may15.with(field.adjusterFor(2, Weekday.FRIDAY)).date);
        assertEquals(LocalDate.of(2024, 5, 6), may15.with(field.adjusterFor(1, Weekday.MONDAY)).date);
        // Integer.MAX_VALUE asks for the last such weekday: 31 May for Friday and 27 May for
        // Monday (of 6, 13, 20, 27).
        assertEquals(LocalDate.of(2024, 5, 31), may15.with(field.adjusterFor(Integer.MAX_VALUE, Weekday.FRIDAY)).date);
        assertEquals(LocalDate.of(2024, 5, 27), may15.with(field.adjusterFor(Integer.MAX_VALUE, Weekday.MONDAY)).date);
        // One week back and forward.
        assertEquals(LocalDate.of(2024, 5, 8), field.decremented().apply(may15).date);
        assertEquals(LocalDate.of(2024, 5, 22), field.incremented().apply(may15).date);
    }

    @Test
    public void ordinalOfTheDateAndItsBounds() {
        FieldRule<Day, Integer> rule = WeekdayInMonthField.valueMapperFor(field);
        Day may15 = new Day(2024, 5, 15);
        // 15 May is the third Wednesday, after 1 and 8 May.
        assertEquals(Integer.valueOf(3), rule.valueFor(may15));
        // Wednesdays of May 2024: 1, 8, 15, 22, 29; of February 2023: 1, 8, 15, 22.
        assertEquals(Integer.valueOf(5), rule.maximumFor(may15));
        assertEquals(Integer.valueOf(4), rule.maximumFor(new Day(2023, 2, 15)));
        assertEquals(LocalDate.of(2024, 5, 29), rule.withValue(may15, 5, false).date);
        try {
            // February 2023 has only four Wednesdays, so a strict fifth one is refused.
            rule.withValue(new Day(2023, 2, 15), 5, false);
            throw new AssertionError("no fifth Wednesday in February 2023");
        } catch (IllegalArgumentException expected) {
        }
    }
}
