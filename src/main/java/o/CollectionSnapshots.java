/*
 * Builds a separate ArrayList from a collection and drops null elements, so callers can loop over
 * it while the source changes.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Copies of collections, to iterate while the original may change. */
final class CollectionSnapshots {
    private CollectionSnapshots() {
    }

    /** A copy holding the non-null elements (weakly held ones may have gone). */
    static <T> List<T> copyOf(Collection<T> other) {
        // The capacity counts nulls too, so the result may end up smaller than it.
        List<T> result = new ArrayList<>(other.size());
        for (T item : other) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }
}
