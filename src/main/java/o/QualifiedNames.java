/*
 * Static helpers that both delegate to QualifiedName.child, so an empty parent gives the bare
 * segment and any other parent gains a dot.
 */
package o;

/** Builds qualified names of members. */
public final class QualifiedNames {
    private QualifiedNames() {
    }

    public static QualifiedName childOf(QualifiedName parent, String name) {
        return parent.child(name);
    }

    /** The same for a parent name that may not be a safe (top-level) one. */
    public static QualifiedName childOfUnsafe(QualifiedName parent, String name) {
        return parent.child(name);
    }
}
