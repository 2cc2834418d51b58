/*
 * Builds adjusters that turn a TemporalValue into a LocalDate, shift it with java.time's
 * WEEK_BASED_YEARS unit, and pass the date back through withLocalDate.
 */
package o;

import java.time.temporal.IsoFields;

/** The unit adjusters of the standard date units. */
public final class UnitAdjusters {
    private UnitAdjusters() {
    }

    /**
     * Adds ISO week-based years, keeping the week and the weekday; week 53 becomes week 52 in a
     * year that has no week 53.
     */
    public static <T extends TemporalValue<T>> UnitAdjuster<T> weekBasedYearAdjuster() {
        return (value, amount) -> value.withLocalDate(value.toLocalDate().plus(amount, IsoFields.WEEK_BASED_YEARS));
    }
}
