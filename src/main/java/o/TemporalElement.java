/*
 * Describes one element by name, value type, range and leniency, and compares two displays by this
 * element's value. TemporalEntity.with passes isLenient on to the rule that sets the value.
 */
package o;

import java.util.Comparator;

/** An element of a date or time (hour, minute, precision...), with values of type V; it orders displays by their values. */
public interface TemporalElement<V> extends Comparator<TemporalDisplay> {
    String name();

    Class<V> getType();

    V getMinValue();

    V getMaxValue();

    boolean isLenient();

    /** Whether it is an element of the time of day. */
    boolean isNullsFirst();

    /** The letter that stands for it in format patterns, 0 if none. */
    char getNullValue();

    /** Whether it is an element of the calendar date. */
    boolean isDescending();
}
