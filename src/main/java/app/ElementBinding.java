/*
 * A named binding tied to Element targets that holds two IndexedAccessor instances built with
 * indices 0 and 1. Each accessorFor call creates a new IndexedAccessor with index 6 and the given
 * endpoint.
 */
package app;

/**
 * Binding whose accessors operate on {@link Element} targets.
 */
abstract class ElementBinding<V extends Comparable<V>> extends NamedBinding<V>
    implements TypedBinding<V, Element> {

    private final transient Accessor<Element> lowerRef =
        new IndexedAccessor(this, 0);
    private final transient Accessor<Element> upperRef =
        new IndexedAccessor(this, 1);

    ElementBinding(String text) {
        super(text);
    }

    public Accessor<Element> accessorFor(V endpoint) {
        return new IndexedAccessor(this, 6, endpoint);
    }
}
