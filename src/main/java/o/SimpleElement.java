/*
 * An immutable Node holding an ElementHolder and a nullability flag. asNode returns this when the
 * flag already matches, and otherwise a new instance with the same holder. copyWith goes through
 * asNode and follows the same rule, and getNode is always this.
 */
package o;

/** A plain type: made from its holder, nullable or not. */
public final class SimpleElement implements Node {
    private final ElementHolder holder;
    private final boolean nullable;

    public SimpleElement(ElementHolder holder, boolean nullable) {
        this.holder = holder;
        this.nullable = nullable;
    }

    @Override
    public Node getNode() {
        return this;
    }

    @Override
    public ElementHolder getHolder() {
        return holder;
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public Node asNode(boolean nullable) {
        return nullable == this.nullable ? this : new SimpleElement(holder, nullable);
    }

    @Override
    public Element copyWith(boolean nullable) {
        return asNode(nullable);
    }
}
