/*
 * Maps weekdays to ISO numbers and does modular arithmetic over the seven days, with the ordinal
 * plus one as the number.
 */
package o;

/** Day of the week, ISO numbered: Monday is 1, Sunday is 7. */
public enum Weekday implements DayOfWeekValue {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY;

    /**
     * Cached once, so of and next index an array instead of copying values() on each call.
     */
    private static final Weekday[] VALUES = values();

    public static Weekday of(int value) {
        if (value < 1 || value > 7) {
            throw new IllegalArgumentException("Weekday out of range: " + value);
        }
        return VALUES[value - 1];
    }

    @Override
    public int getValue() {
        return ordinal() + 1;
    }

    /** Position of this day in a week that starts on the week rules' first day, 1 to 7. */
    public int dayIndex(WeekFields weekFields) {
        // floorMod keeps the difference in 0 to 6 even when this day comes before the first day.
        // Monday in a Sunday-first week gives floorMod(0 - 6, 7) + 1 = 2.
        return Math.floorMod(ordinal() - weekFields.getFirstDay().ordinal(), 7) + 1;
    }

    /** The weekday the given number of days later. */
    public Weekday next(int days) {
        // Negative counts go backward: SUNDAY.next(-8) gives floorMod(6 - 8, 7) = 5, which is
        // SATURDAY.
        return VALUES[Math.floorMod(ordinal() + days, 7)];
    }
}
