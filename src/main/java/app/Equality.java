/*
 * isEqual treats two nulls as equal and a single null as unequal; otherwise it uses equals.
 */
package app;

/** Null-safe equality. */
public final class Equality {
    private Equality() {
    }

    public static boolean isEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
