/*
 * getValue gives the number; nothing here says which day is 1.
 */
package o;

/** A day of the week numbered 1 to 7. */
public interface DayOfWeekValue {
    int getValue();
}
