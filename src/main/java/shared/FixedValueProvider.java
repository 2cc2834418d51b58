/*
 * Holds one value set at construction and returns it from every get; the factory of rejects null,
 * leaving null only to the private constructor.
 */
package shared;

public final class FixedValueProvider<T> implements ValueProvider<T> {
    private static final FixedValueProvider<Object> nullInstance = new FixedValueProvider<>(null);
    private final T value;

    public static <T> ValueProvider<T> of(T t) {
        return new FixedValueProvider<>(ArgumentChecks.checkNotNull(t, "instance cannot be null"));
    }

    private FixedValueProvider(T t) {
        this.value = t;
    }

    @Override
    public T get() {
        return this.value;
    }
}
