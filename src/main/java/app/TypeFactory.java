/*
 * A static-only factory. Its one method returns a FlexibleType only when the two bounds differ;
 * otherwise it returns the lower bound object itself.
 */
package app;

/** Makes types of the reflection model. */
public final class TypeFactory {
    private TypeFactory() {
    }

    /** Equal bounds leave nothing flexible, and give that one type. */
    public static TypeInfo createFlexible(SimpleTypeInfo lowerBound, SimpleTypeInfo upperBound) {
        return lowerBound.equals(upperBound) ? lowerBound : new FlexibleType(lowerBound, upperBound);
    }
}
