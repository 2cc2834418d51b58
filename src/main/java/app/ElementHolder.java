/*
 * Maps elements to values for a date of type T. A holder's map is not changed after with returns
 * it.
 */
package app;

import java.util.HashMap;
import java.util.Map;

/** The element values of a date of type T. */
public final class ElementHolder<T> {
    private final Map<BaseElement<?>, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <V> V get(BaseElement<V> element) {
        Object value = values.get(element);
        // An absent element, or one stored with a null value, throws here rather than returning
        // null.
        if (value == null) {
            throw new IllegalArgumentException("No value of " + element);
        }
        return (V) value;
    }

    /** A copy with the element set to the value. */
    public <V> ElementHolder<T> with(BaseElement<V> element, V value) {
        ElementHolder<T> copy = new ElementHolder<>();
        copy.values.putAll(values);
        copy.values.put(element, value);
        return copy;
    }
}
