/*
 * areEqual treats two nulls as equal and never calls equals on a null. requireNonNull throws
 * NullPointerException with the parameter's name in the message.
 */
package o;

/** Equality and null checks. */
final class ValueChecks {
    private ValueChecks() {
    }

    static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    static void requireNonNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
