/*
 * Stores element values in a HashMap keyed by TypeMarker identity; withInt sets a value and
 * returns this for chaining, and getInt reads one back. T only tags which date type the values are
 * meant for.
 */
package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Element values read for a date before it is made, e.g. by a parser.
 *
 * @param <T> the type of date they are to make
 */
public class TypeRef<T> {
    private final Map<TypeMarker<?>, Object> values = new HashMap<>();

    public boolean contains(TypeMarker<?> marker) {
        return values.containsKey(marker);
    }

    public int getInt(TypeMarker<Integer> marker) {
        Object value = values.get(marker);
        // A missing marker throws instead of reading as 0.
        if (value == null) {
            throw new IllegalArgumentException("No value of " + marker);
        }
        // The cast holds because withInt is the only writer shown and always stores an Integer.
        return (Integer) value;
    }

    public TypeRef<T> withInt(TypeMarker<Integer> marker, int value) {
        values.put(marker, value);
        return this;
    }
}
