/*
 * Lets a date report its position as a plain long day count.
 */
package o;

/** A date that gives its days since the UTC epoch, 1972-01-01. */
public interface EpochDaysSource {
    long getEpochDays();
}
