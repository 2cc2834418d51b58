/*
 * toDays and fromDays map between Date and a day count in opposite directions.
 */
package o;

/** A calendar's rules for converting dates to and from day counts (modified Julian days). */
interface MonthType {
    long toDays(Date date);

    Date fromDays(long days);

    boolean isValid(Date date);

    int lengthOfMonth(Date date);
}
