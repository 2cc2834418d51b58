/*
 * A base for immutable lunisolar dates. The constructor stores the cycle, year of cycle, month,
 * day and day count as given, with no range check, and subclasses supply the calendar rules.
 */
package o;

/**
 * A date of an East Asian lunisolar calendar: the 60-year cycle, the year in it, the month
 * (perhaps a leap month) and the day of the month, with its day number from the UTC epoch.
 *
 * @param <U> the unit in which the calendar counts
 * @param <D> the date type itself
 */
public abstract class LunisolarDate<U, D extends LunisolarDate<U, D>> implements DateView {
    private final int cycle;
    private final int yearOfCycle;
    private final LunarMonth month;
    private final int dayOfMonth;
    private final long utcDays;

    protected LunisolarDate(int cycle, int yearOfCycle, LunarMonth month, int dayOfMonth, long utcDays) {
        this.cycle = cycle;
        this.yearOfCycle = yearOfCycle;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.utcDays = utcDays;
    }

    public int getCycle() {
        return cycle;
    }

    public SexagenaryCycle getYearOfCycle() {
        // The stored number goes through SexagenaryCycle.of on every call, while toString prints
        // the raw number.
        return SexagenaryCycle.of(yearOfCycle);
    }

    public LunarMonth getMonth() {
        return month;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    /** Days since the UTC epoch 1972-01-01. */
    public long getDays() {
        return utcDays;
    }

    @Override
    public String toString() {
        // For example, cycle 78, year 34, leap month 5 and day 12 print as 78-34-5*-12.
        return cycle + "-" + yearOfCycle + "-" + month + "-" + dayOfMonth;
    }
}
