/*
 * Generic over the date type D, so each calendar type supplies its own weekday lookups, week spans
 * and weekday moves.
 */
package o;

/** Weekday questions about a date: its weekday, the first and last day of its week, moving to a weekday. */
public interface WeekdayOps<D> {
    boolean contains(D date, Weekday weekday);

    Weekday dayOf(D date);

    Weekday next(D date);

    Weekday previous(D date);

    Span<?> span(D date);

    Span<?> range(D date);

    D withDay(D date, Weekday weekday, boolean keepTime);
}
