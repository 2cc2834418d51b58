/*
 * Helpers that format objects for debug text.
 */
package shared;

/** How coroutine internals name themselves in debug text. */
public final class DebugText {
    private DebugText() {
    }

    public static String classSimpleName(Object value) {
        return value.getClass().getSimpleName();
    }

    /**
     * This is the identity hash code in hex, not a memory address; for example, 255 gives ff.
     */
    public static String hexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
