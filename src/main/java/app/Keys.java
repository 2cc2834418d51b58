/*
 * Cannot be instantiated, and its one method always returns the same qualified annotation name as
 * a fixed string.
 */
package app;

/** Names of built-in annotations. */
public final class Keys {
    private Keys() {
    }

    /** Marks a built-in member that exists only on some platforms. */
    public static String defaultKey() {
        return "kotlin.internal.PlatformDependent";
    }
}
