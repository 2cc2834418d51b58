/*
 * Climbs from a declaration to its outermost container and judges that container's name.
 */
package app;

/** Tells built-in declarations (those of the kotlin package and its subpackages) from others. */
public final class BuiltIns {
    private BuiltIns() {
    }

    public static boolean isBuiltIn(DeclarationModel declaration) {
        DeclarationModel top = declaration;
        // Stops at the first declaration with no container; only that root's name decides the
        // answer.
        while (top.getContainingDeclaration() != null) {
            top = top.getContainingDeclaration();
        }
        String root = top.getName().asString();
        // For example, a root named kotlin.collections passes, while kotlinx fails because it
        // neither equals "kotlin" nor starts with "kotlin.".
        return root.equals("kotlin") || root.startsWith("kotlin.");
    }
}
