/*
 * One static check that classifies a type by whether its holder is an ErrorKindType; the private
 * constructor keeps the class from being instantiated.
 */
package o;

/** Checks on types. */
public final class NodeChecker {
    private NodeChecker() {
    }

    /** True for an error type (one made from an error constructor). */
    public static boolean isWrapped(Annotations type) {
        return type.getHolder() instanceof ErrorKindType;
    }
}
