/*
 * hide only asserts. With assertions off it reads the constructor and does nothing more; with them
 * on, a constructor that is not an ErrorKindType of kind UNRESOLVED_TYPE throws AssertionError.
 */
package o;

/** Assertions about types, checked when the JVM runs with assertions on. */
public final class TypeAssertions {
    private TypeAssertions() {
    }

    /** Asserts that the type is an unresolved type, whose text is the name as written. */
    public static void hide(TypeHolder type) {
        ClassifierId constructor = type.getConstructor();
        assert constructor instanceof ErrorKindType && ((ErrorKindType) constructor).getKind() == ErrorTypeKind.UNRESOLVED_TYPE
            : "Not an unresolved type: " + type;
    }
}
