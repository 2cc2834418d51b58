/*
 * Finds weekdays within the week containing a date, with the week layout from weekFields and the
 * allowed epoch days from the range rangeFunction returns for that date. Each method takes the
 * date's position in the week and moves by the gap to a target position; days outside the range
 * are rejected or clipped to its end.
 */
package o;

public class WeekdayAdjuster<D extends DateValue> implements WeekdayOps<D> {
    private final WeekFields weekFields;
    private final RangeFunction<D, ValueRange<D>> rangeFunction;

    @Override
    public boolean contains(D date, Weekday weekday) {
        if (weekday == null) {
            return false;
        }
        int dayIndex = dayOf(date).dayIndex(weekFields);
        int candidateDay = weekday.dayIndex(weekFields);
        // delta is the epoch day in the same week with the target weekday: epoch day 100 at
        // position 3 with a target at position 5 gives 102, then checked against the range.
        long delta = date.toEpochDay() + candidateDay - dayIndex;

        ValueRange<D> range = rangeFunction.apply(date);
        return delta >= range.getMinimum() && delta <= range.getMaximum();
    }

    @Override
    public Weekday dayOf(D date) {
        return weekdayOf(date.toEpochDay());
    }

    @Override
    public Weekday next(D date) {
        ValueRange<D> range = rangeFunction.apply(date);
        int dayIndex = dayOf(date).dayIndex(weekFields);
        // epochDay + 1 - dayIndex is the week's first day; if it precedes the range minimum, the
        // minimum's weekday is returned instead.
        if (date.toEpochDay() + 1 - dayIndex < range.getMinimum()) {
            return weekdayOf(range.getMinimum());
        }
        return weekFields.getFirstDay();
    }

    @Override
    public Weekday previous(D date) {
        ValueRange<D> range = rangeFunction.apply(date);
        int dayIndex = dayOf(date).dayIndex(weekFields);
        // epochDay + 7 - dayIndex is the week's last day, clipped the same way to the range
        // maximum.
        if (date.toEpochDay() + 7 - dayIndex > range.getMaximum()) {
            return weekdayOf(range.getMaximum());
        }
        return weekFields.getFirstDay().next(6);
    }

    @Override
    public Span<?> span(D date) {
        return null;
    }

    @Override
    public Span<?> range(D date) {
        return null;
    }

    @Override
    public D withDay(D date, Weekday weekday, boolean keepTime) {

        if (weekday == null) {
            throw new IllegalArgumentException("Missing weekday.");
        }

        int dayIndex = dayOf(date).dayIndex(weekFields);
        int candidateDay = weekday.dayIndex(weekFields);
        long delta = date.toEpochDay() + candidateDay - dayIndex;

        ValueRange<D> range = rangeFunction.apply(date);
        // Unlike contains, an out-of-range target is an error rather than false.
        if (delta < range.getMinimum() || delta > range.getMaximum()) {
            throw new IllegalArgumentException("New day out of supported range.");
        }

        return range.adjust(delta);
    }

    public WeekdayAdjuster(WeekFields weekFields, RangeFunction<D, ValueRange<D>> rangeFunction) {
        this.weekFields = weekFields;
        this.rangeFunction = rangeFunction;
    }

    // Maps an epoch day to a weekday value in 1..7.
    private static Weekday weekdayOf(long epochDay) {
        // Example: epoch day 0 gives floorMod(5, 7) + 1 = 6, and floorMod keeps negative days in
        // range, so day -1 gives 5.
        return Weekday.of(Arithmetic.floorMod(epochDay + 5, 7) + 1);
    }
}
