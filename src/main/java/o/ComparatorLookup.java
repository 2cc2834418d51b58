/*
 * Orders ComparatorSource objects and describes a typed value with its class, name, default,
 * alternate value and flags.
 */
package o;

import java.util.Comparator;

public interface ComparatorLookup<V> extends Comparator<ComparatorSource> {
    V getDefaultValue();

    Class<V> getType();

    boolean isLenient();

    String name();

    V getAlternateValue();

    boolean isPrimary();

    char getSymbol();

    boolean isDerived();
}
