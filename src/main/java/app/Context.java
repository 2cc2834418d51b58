/*
 * Stores format attributes in a map keyed by Field. with changes this same object and returns it
 * for chaining. get falls back to the default when the field is absent or was stored as null.
 */
package app;

import java.util.HashMap;
import java.util.Map;

/** The attributes of a format: locale, text width, output context. */
public final class Context {
    private final Map<Field<?>, Object> values = new HashMap<>();

    public <A> Context with(Field<A> field, A value) {
        values.put(field, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <A> A get(Field<A> field, A defaultValue) {
        Object value = values.get(field);
        return value == null ? defaultValue : (A) value;
    }
}
