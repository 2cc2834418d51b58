package app;

/** An operator that adjusts dates or times of type T. */
public interface Accessor<T> {
    T apply(T target);

    /** The value that an operator of this kind sets: the minimum (0), the maximum (1) or its own value (6). */
    static Object valueFor(Binding<?> binding, int kind, Object value) {
        switch (kind) {
            case 0:
                return binding.defaultValue();
            case 1:
                return binding.maximumValue();
            case 6:
                return value;
            default:
                throw new UnsupportedOperationException("Unknown operator kind: " + kind);
        }
    }
}
