/*
 * Holds one value per Binding in a map that a formatter queries. with returns this so that puts
 * can be chained, and get casts the stored value back to the binding's type.
 */
package app;

import java.util.HashMap;
import java.util.Map;

/** Values of a date or time by element, as a formatter reads them. */
public final class Holder {
    private final Map<Binding<?>, Object> values = new HashMap<>();

    public <V extends Comparable<V>> Holder with(Binding<V> binding, V value) {
        values.put(binding, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <V extends Comparable<V>> V get(Binding<V> binding) {
        Object value = values.get(binding);
        // An absent binding throws instead of returning null, and so does a binding stored with a
        // null value, since the two look the same here.
        if (value == null) {
            throw new IllegalArgumentException("No value of " + binding);
        }
        return (V) value;
    }
}
