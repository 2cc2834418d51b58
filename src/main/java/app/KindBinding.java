/*
 * A named binding tied to Kind targets that holds two KeyedAccessor instances built with indices 0
 * and 1. Each accessorFor call creates a new KeyedAccessor with index 6 and the given endpoint.
 */
package app;

/**
 * Binding whose accessors operate on {@link Kind} targets.
 */
abstract class KindBinding<V extends Comparable<V>> extends NamedBinding<V>
    implements TypedBinding<V, Kind> {

    private final transient Accessor<Kind> lowerRef =
        new KeyedAccessor(this, 0);
    private final transient Accessor<Kind> upperRef =
        new KeyedAccessor(this, 1);

    KindBinding(String text) {
        super(text);
    }

    public Accessor<Kind> accessorFor(V endpoint) {
        return new KeyedAccessor(this, 6, endpoint);
    }
}
