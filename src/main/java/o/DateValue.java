/*
 * The single method gives that day count as a long.
 */
package o;

/** A calendar date that counts its days from the UTC epoch, 1972-01-01 (a Saturday). */
public interface DateValue {
    long toEpochDay();
}
