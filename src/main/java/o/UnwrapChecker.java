/*
 * Answers true exactly when the type's Annotations report that it is marked nullable.
 */
package o;

/** Tells the types that must be made not-null. */
public final class UnwrapChecker {
    private UnwrapChecker() {
    }

    public static boolean shouldUnwrap(Annotations type) {
        return type.isMarkedNullable();
    }
}
