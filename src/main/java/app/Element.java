package app;

/** A calendar date whose element values are set through its bindings. */
public interface Element {
    /** The date with the value set; leniently, a value out of range rolls over. */
    <V> Element with(Binding<V> binding, V value, boolean lenient);
}
