/*
 * Wraps a type in its not-null form. Builder.create hands back an existing wrapper unchanged,
 * refuses types that do not qualify by returning null, and otherwise wraps the type's not-null
 * node. The wrapper always reports itself as not nullable. Asking it for a nullable form leaves
 * the wrapper and returns the original made nullable, while a not-null request returns the wrapper
 * itself.
 */
package o;

/** A definitely-not-null type (T & Any): a type whose nullability is otherwise unknown, made not-null. */
public final class ResolvedElement implements Node {
    public static final Builder BUILDER = new Builder();

    /**
     * Holds the type.asNode(false) result from create. getHolder and asNode cast it to Annotations
     * and Node, and an original of neither type throws ClassCastException there.
     */
    private final Element original;

    private ResolvedElement(Element original) {
        this.original = original;
    }

    @Override
    public Node getNode() {
        return this;
    }

    @Override
    public ElementHolder getHolder() {
        return ((Annotations) original).getHolder();
    }

    @Override
    public boolean isMarkedNullable() {
        return false;
    }

    @Override
    public Node asNode(boolean nullable) {
        // A nullable request returns the original's nullable node, not a wrapper; a not-null
        // request returns this.
        return nullable ? ((Node) original).asNode(true) : this;
    }

    @Override
    public Element copyWith(boolean nullable) {
        // Goes through asNode, so the result is always a Node.
        return asNode(nullable);
    }

    public static final class Builder {
        Builder() {
        }

        /**
         * The definitely-not-null form of a type, or null where it makes no sense: only a captured
         * type that may be null has an unknown nullability (avoidCheck skips that test).
         */
        public ResolvedElement create(Node type, boolean useCorrected, boolean avoidCheck) {
            // Wrapping is idempotent: a wrapper passed in comes back as the same instance instead
            // of being wrapped twice.
            if (type instanceof ResolvedElement) {
                return (ResolvedElement) type;
            }
            // Example: with avoidCheck false, a captured node marked nullable is wrapped and any
            // other node gives null. With avoidCheck true, any node is wrapped.
            if (!avoidCheck && !(type instanceof CapturedNode && type.isMarkedNullable())) {
                return null;
            }
            return new ResolvedElement(type.asNode(false));
        }

        /** The form with defaults: bit 1 of mask leaves useCorrected, bit 2 avoidCheck, at false. */
        public static ResolvedElement createDefault(Builder builder, Node type, boolean useCorrected, boolean avoidCheck, int mask, Object marker) {
            // Example: mask 2 forces useCorrected to false, mask 4 forces avoidCheck to false,
            // mask 6 forces both, and mask 0 passes both through unchanged.
            return builder.create(type, (mask & 2) == 0 && useCorrected, (mask & 4) == 0 && avoidCheck);
        }
    }
}
