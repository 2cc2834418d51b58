/*
 * Pairs the type an alias expands to with the alias's own type. Holder and nullability come from
 * the expanded side, and a change of nullability copies both sides into a new pair.
 */
package o;

/** A type written through an alias: the type it expands to, and the alias's own type (first). */
public final class CompositeElement implements Node {
    private final Element expanded;
    private final Element first;

    public CompositeElement(Element expanded, Element first) {
        this.expanded = expanded;
        this.first = first;
    }

    public Element getFirst() {
        return first;
    }

    @Override
    public Node getNode() {
        return this;
    }

    @Override
    public ElementHolder getHolder() {
        // The cast needs expanded to be an Annotations, and any other Element throws
        // ClassCastException.
        return ((Annotations) expanded).getHolder();
    }

    @Override
    public boolean isMarkedNullable() {
        return ((Annotations) expanded).isMarkedNullable();
    }

    @Override
    public Node asNode(boolean nullable) {
        // Both sides get the same nullability, so the pair never disagrees on it.
        return new CompositeElement(expanded.copyWith(nullable), first.copyWith(nullable));
    }

    @Override
    public Element copyWith(boolean nullable) {
        // copyWith and asNode are one operation, and each always returns a new CompositeElement.
        return asNode(nullable);
    }
}
