/*
 * Applies a single element change to an Adjustable target, chosen by an int kind fixed at
 * construction. Kinds 0 and 1 pass the binding's default or maximum value with the last flag
 * false; kind 6 passes the stored value with the flag true.
 */
package app;

/**
 * Sets one element of a date (or, as {@link KeyedAccessor}, of a time): to its minimum (kind 0),
 * its maximum (1) or leniently to its own value (6).
 */
class IndexedAccessor<T extends Adjustable<T>> implements Accessor<T> {
    private final Binding<Object> binding;
    private final int kind;
    private final Object value;

    IndexedAccessor(Binding<?> binding, int kind) {
        this(binding, kind, null);
    }

    @SuppressWarnings("unchecked")
    IndexedAccessor(Binding<?> binding, int kind, Object value) {
        // The unchecked cast lets any Binding pass its values to target.with as Object.
        this.binding = (Binding<Object>) binding;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public T apply(T target) {
        switch (kind) {
            case 0:
                return target.with(binding, binding.defaultValue(), false);
            case 1:
                return target.with(binding, binding.maximumValue(), false);
            case 6:
                return target.with(binding, value, true);
            default:
                // The constructor accepts any kind; a value other than 0, 1 or 6 fails only here,
                // when apply runs.
                throw new UnsupportedOperationException("Unknown operator kind: " + kind);
        }
    }
}
