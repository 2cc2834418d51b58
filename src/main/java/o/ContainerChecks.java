/*
 * Answers type questions by asking a Container; the only thing it holds is the fixed annotation
 * name it looks for.
 */
package o;

/** Checks of types in a Container. */
public final class ContainerChecks {
    static final QualifiedName ENHANCED_NULLABILITY = new QualifiedName("kotlin.jvm.internal.EnhancedNullability");

    private ContainerChecks() {
    }

    /** True for a type whose nullability comes from Java annotations (it is nullable in Java). */
    public static boolean matches(Container container, ActivityRef type) {
        // The whole check is one annotation lookup on the container.
        return container.hasAnnotation(type, ENHANCED_NULLABILITY);
    }
}
