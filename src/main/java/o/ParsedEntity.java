/*
 * Mutable map of parsed values keyed by field. with stores a value and returns this for chaining,
 * and a later value for the same field replaces the earlier one.
 */
package o;

import java.util.HashMap;
import java.util.Map;

/**
 * The values a parser read, by field.
 *
 * @param <T> the type of date they are to make
 */
public final class ParsedEntity<T> {
    private final Map<DateField<?>, Object> values = new HashMap<>();

    public <V> ParsedEntity<T> with(DateField<V> field, V value) {
        values.put(field, value);
        return this;
    }

    public boolean contains(DateField<?> field) {
        return values.containsKey(field);
    }

    /**
     * The unchecked cast matches the V that with stored for this field. An absent field gives
     * null, so use contains to tell an absent field from a stored null.
     */
    @SuppressWarnings("unchecked")
    public <V> V get(DateField<V> field) {
        return (V) values.get(field);
    }
}
