package app;

/** A wall time whose element values are set through its bindings. */
public interface Kind {
    /** The time with the value set; leniently, a value out of range rolls over. */
    <V> Kind with(Binding<V> binding, V value, boolean lenient);
}
