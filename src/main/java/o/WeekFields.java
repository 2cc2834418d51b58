/*
 * Holds the first day of the week, from which Weekday.dayIndex numbers the days 1 to 7.
 */
package o;

/** Week rules: the day a week starts on. */
public final class WeekFields {
    private final Weekday firstDay;

    public WeekFields(Weekday firstDay) {
        this.firstDay = firstDay;
    }

    public Weekday getFirstDay() {
        return firstDay;
    }
}
