/*
 * Returns the shared immutable empty set from Collections, typed to the caller's element type.
 */
package app;

import java.util.Collections;
import java.util.Set;

/** Set helpers. */
public final class SetUtils {
    private SetUtils() {
    }

    public static <T> Set<T> emptySet() {
        return Collections.emptySet();
    }
}
