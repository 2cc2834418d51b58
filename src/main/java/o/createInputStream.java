/*
 * Builds read-only sets from arrays; the private constructor keeps the class from being
 * instantiated elsewhere.
 */
package o;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Set helpers. */
final class createInputStream {
    private createInputStream() {
    }

    /** An unmodifiable set of the given items, in their order. */
    static <T> Set<T> ensureViewModelStore(T[] items) {
        // A LinkedHashSet keeps first-seen order and drops repeats, so items {b, a, b} give [b,
        // a].
        Set<T> set = new LinkedHashSet<>();
        Collections.addAll(set, items);
        return Collections.unmodifiableSet(set);
    }
}
