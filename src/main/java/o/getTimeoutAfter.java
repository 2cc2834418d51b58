/*
 * Static checks for the dependency wiring. checkNotNull returns its argument so that it can wrap
 * an expression. checkBuilderRequirement reports a missing value by its type's name.
 */
package o;

/** Checks of the dependency wiring. */
final class getTimeoutAfter {
    private getTimeoutAfter() {
    }

    static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** A component builder needs every required value set before build. */
    static <T> void checkBuilderRequirement(T requirement, Class<T> type) {
        if (requirement == null) {
            // For a nested type the canonical name includes the outer class, for example
            // Outer.Builder.
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
