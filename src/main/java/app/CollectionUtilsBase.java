/*
 * Static helpers written in plain Java with Kotlin-like behaviour, covering sizes, null filtering
 * and set building over any Iterable.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Kotlin-style collection helpers that CollectionUtils hands on to its callers. */
class CollectionUtilsBase {
    public static <T> List<T> emptyList() {
        // The shared immutable empty list, so callers must not add to it.
        return Collections.emptyList();
    }

    /** The collection's size when it has one, else the given guess. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int fallback) {
        // For example, a List of 3 gives 3, while an Iterable that is not a Collection gives the
        // fallback without being iterated.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : fallback;
    }

    public static <T> List<T> filterNotNull(Iterable<? extends T> iterable) {
        List<T> result = new ArrayList<>();
        for (T item : iterable) {
            // A fresh mutable list on each call; an empty source gives an empty list.
            if (item != null) result.add(item);
        }
        return result;
    }

    /** A set in the iteration order of the source. */
    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        // LinkedHashSet drops later duplicates but keeps first-seen order, so [b, a, b] gives [b,
        // a].
        Set<T> result = new LinkedHashSet<>();
        for (T item : iterable) result.add(item);
        // The set is read-only, so an add by a caller throws UnsupportedOperationException.
        return Collections.unmodifiableSet(result);
    }
}
