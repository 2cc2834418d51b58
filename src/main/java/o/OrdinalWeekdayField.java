package o;

/** A field counting the occurrences of a weekday in a month. */
public interface OrdinalWeekdayField<T> {
    /** Moves to the given occurrence of the weekday; Integer.MAX_VALUE means the last one. */
    Adjuster<T> adjusterFor(int ordinal, DayOfWeekValue dayOfWeek);
}
