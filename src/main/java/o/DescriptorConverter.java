/*
 * toDescriptor walks from a session's owner to a root node, and toHandle reads the qualified name
 * straight off the descriptor.
 */
package o;

/** Finds the class that an annotation's type names, and a class's qualified name. */
public final class DescriptorConverter {
    private DescriptorConverter() {
    }

    /** The class of the annotation's type; null when the type names no class. */
    public static Descriptor toDescriptor(SessionState session) {
        RootNode root = session.getOwner().nExternalSyntheticLambda5().getRoot();
        // Any root that is not a Descriptor gives null.
        return root instanceof Descriptor ? (Descriptor) root : null;
    }

    public static QualifiedName toHandle(DescriptorImpl descriptor) {
        return descriptor.getQualifiedName();
    }
}
