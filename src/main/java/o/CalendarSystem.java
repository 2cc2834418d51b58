/*
 * Maps a calendar's date objects to and from a day count, limited to the range from getMinDays to
 * getMaxDays.
 */
package o;

/** A calendar's dates counted in days from the UTC epoch 1972-01-01, over the range it knows. */
public interface CalendarSystem {
    Object fromDays(long utcDays);

    long toDays(Object date);

    long getMinDays();

    long getMaxDays();
}
