/*
 * An immutable date backed by a Time4J PlainDate. Every getter, comparison and equality check
 * delegates to the PlainDate, so two CalendarDates are equal exactly when their dates are.
 */
package o;

import net.time4j.PlainDate;
import net.time4j.engine.EpochDays;

/** A date of the proleptic Gregorian calendar (held as Time4J's PlainDate). */
public final class CalendarDate {
    private final PlainDate date;

    CalendarDate(PlainDate date) {
        this.date = date;
    }

    public static CalendarDate of(int year, int month, int dayOfMonth) {
        return new CalendarDate(PlainDate.of(year, month, dayOfMonth));
    }

    public static CalendarDate ofDays(long days, DayScale scale) {
        // days is counted on the given scale, which is converted to Time4J's epoch days before the
        // date is built.
        return new CalendarDate(PlainDate.of(days, scale.toEpochDays()));
    }

    /** Days since the UTC epoch 1972-01-01. */
    public long getDays() {
        // 1972-01-02 gives 1, and dates before 1972 give negative counts.
        return date.get(EpochDays.UTC);
    }

    public int getYear() {
        return date.getYear();
    }

    public int getMonth() {
        return date.getMonth();
    }

    public int getDayOfMonth() {
        return date.getDayOfMonth();
    }

    public boolean isAfter(CalendarDate other) {
        return date.isAfter(other.date);
    }

    public WallTimestamp atStartOfDay() {
        // The result is midnight of this date as a wall timestamp; no zone is involved.
        return new WallTimestamp(date.atStartOfDay());
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CalendarDate && date.equals(((CalendarDate) obj).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @Override
    public String toString() {
        return date.toString();
    }
}
