/*
 * Describes one element's value class, its bounds, its pattern letter, and whether it may be null
 * or belongs to the date part.
 */
package app;

/** An element of a calendar date, such as its year, with values of type V. */
public interface CalendarElement<V> {
    Class<V> getType();

    V getMinimumValue();

    V getMaximumValue();

    /** The pattern letter of the element, or '\0' if it has none. */
    char getDefaultChar();

    boolean isNullable();

    boolean isDateElement();
}
