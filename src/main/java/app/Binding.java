/*
 * Each binding reports its value class, parse and match flags, and a default and maximum value.
 * The compare method it inherits from Comparator is what an implementer writes to rank Holders.
 */
package app;

import java.util.Comparator;

/**
 * An element of a date or time, such as its AM/PM marker, with values of type V; it orders
 * {@link Holder}s by their values.
 */
public interface Binding<V> extends Comparator<Holder> {
    Class<V> getType();

    /** The letter that stands for it in format patterns. */
    char getPatternChar();

    boolean isLenient();

    boolean isExactMatch();

    boolean supportsParsing();

    V defaultValue();

    V maximumValue();
}
