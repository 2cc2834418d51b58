/*
 * checkNotNull throws NullPointerException on null, and checkState throws IllegalStateException
 * with every %s in the template replaced, so "size %s" with 3 gives "size 3".
 */
package o;

/** Argument and state checks. */
public final class Preconditions extends NullChecks {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void checkState(boolean expression, String template, Object arg) {
        if (!expression) {
            throw new IllegalStateException(template.replace("%s", String.valueOf(arg)));
        }
    }
}
