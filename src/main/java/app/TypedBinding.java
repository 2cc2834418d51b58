package app;

/**
 * A binding for values of type {@code V} that is tied to targets of type {@code T}.
 */
public interface TypedBinding<V, T> extends Binding<V> {}
