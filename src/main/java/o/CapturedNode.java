/*
 * An immutable Node whose fields are all set once in the constructor; a change of nullability
 * makes a new node instead of altering this one. getHolder and getTag return the same tag,
 * isMarkedNullable returns extra, and getNode returns the node itself.
 */
package o;

/**
 * A captured type: it stands for the unknown argument of a projection. Flags give how it was
 * captured, tag is its constructor, owner the lower type (or null), origin its attributes, extra
 * whether it is nullable; notNullProjection marks one made from a not-null type variable.
 */
public final class CapturedNode implements Node {
    private final int flags;
    private final ElementHolder tag;
    private final Node owner;
    private final Object origin;
    private final boolean extra;
    private final boolean notNullProjection;

    public CapturedNode(int flags, ElementHolder tag, Node owner, Object origin, boolean extra, boolean notNullProjection) {
        this.flags = flags;
        this.tag = tag;
        this.owner = owner;
        this.origin = origin;
        this.extra = extra;
        this.notNullProjection = notNullProjection;
    }

    public int getFlags() {
        return flags;
    }

    public ElementHolder getTag() {
        return tag;
    }

    public Node getOwner() {
        return owner;
    }

    public Object getOrigin() {
        return origin;
    }

    public boolean getExtra() {
        return extra;
    }

    @Override
    public Node getNode() {
        return this;
    }

    @Override
    public ElementHolder getHolder() {
        return tag;
    }

    @Override
    public boolean isMarkedNullable() {
        return extra;
    }

    @Override
    public Node asNode(boolean nullable) {
        // Copies every field except extra, which takes the given flag, so notNullProjection
        // survives; for example, asNode(true) on a non-null node gives a nullable twin with the
        // same flags, tag, owner and origin.
        return new CapturedNode(flags, tag, owner, origin, nullable, notNullProjection);
    }

    @Override
    public Element copyWith(boolean nullable) {
        // Gives the same result as asNode, typed as an Element.
        return asNode(nullable);
    }
}
