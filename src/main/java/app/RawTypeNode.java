/*
 * A FlexibleType built from two bounds that changes only toString, adding "(raw) " in front of the
 * parent's text.
 */
package app;

/** A flexible type of a raw Java generic type (a generic class used without arguments). */
public final class RawTypeNode extends FlexibleType {
    public RawTypeNode(SimpleTypeInfo lowerBound, SimpleTypeInfo upperBound) {
        super(lowerBound, upperBound);
    }

    @Override
    public String toString() {
        return "(raw) " + super.toString();
    }
}
