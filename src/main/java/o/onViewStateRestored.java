/*
 * Throws NullPointerException on a null value, with the parameter's name in the message; any other
 * value returns silently.
 */
package o;

/** Null checks of Kotlin parameters. */
public final class onViewStateRestored {
    private onViewStateRestored() {
    }

    /** Throws when the parameter named name is null. */
    public static void extraCallback(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
