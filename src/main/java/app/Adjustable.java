package app;

/** A date or time of type T whose element values are set through its bindings. */
public interface Adjustable<T> {
    /** A copy with the value set; leniently, a value out of range rolls over. */
    <V> T with(Binding<V> binding, V value, boolean lenient);
}
