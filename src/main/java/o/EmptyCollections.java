/*
 * Returns the platform's shared empty set, typed to whatever element type the caller needs.
 */
package o;

import java.util.Collections;
import java.util.Set;

/** Shared empty collections. */
public final class EmptyCollections {
    private EmptyCollections() {
    }

    public static <T> Set<T> emptySet() {
        return Collections.emptySet();
    }
}
