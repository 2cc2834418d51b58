/*
 * The empty case of OptionalValue. instance() hands that one object to callers of any element
 * type. The unchecked cast holds because the object never yields a T. isPresent() is always false,
 * so callers must check it before calling get().
 */
package app;

/** The empty OptionalValue: one shared instance, get() throws. */
final class AbsentValue extends OptionalValue<Object> {
    private static final AbsentValue INSTANCE = new AbsentValue();

    static <T> OptionalValue<T> instance() {
        return (OptionalValue<T>) INSTANCE;
    }

    private AbsentValue() {
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public String toString() {
        return "Optional.absent()";
    }

    /**
     * Deserialization swaps the copy it reads for INSTANCE, so a serialized absent value never
     * becomes a second instance.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
