/*
 * Stores a lower and an upper SimpleTypeInfo bound, gives the pair value semantics through equals
 * and hashCode, and prints as (lower..upper).
 */
package app;

/** A type known only between two bounds, as a platform (Java) type is. */
public class FlexibleType implements TypeInfo {
    private final SimpleTypeInfo lowerBound;
    private final SimpleTypeInfo upperBound;

    public FlexibleType(SimpleTypeInfo lowerBound, SimpleTypeInfo upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public SimpleTypeInfo getLowerBound() {
        return lowerBound;
    }

    public SimpleTypeInfo getUpperBound() {
        return upperBound;
    }

    @Override
    public boolean equals(Object other) {
        // Requires the exact same class, so a subclass instance never equals a plain FlexibleType
        // even when the bounds match, which keeps equals symmetric.
        return other != null && other.getClass() == getClass()
            && ((FlexibleType) other).lowerBound.equals(lowerBound) && ((FlexibleType) other).upperBound.equals(upperBound);
    }

    @Override
    public int hashCode() {
        // Order matters: swapping the bounds gives a different hash, just as equals tells them
        // apart.
        return 31 * lowerBound.hashCode() + upperBound.hashCode();
    }

    @Override
    public String toString() {
        return "(" + lowerBound + ".." + upperBound + ")";
    }
}
