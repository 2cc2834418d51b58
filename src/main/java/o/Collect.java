/*
 * Static entry points over the JDK empty list and CollectionUtils' copying helpers.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Collection helpers. */
public final class Collect {
    private Collect() {
    }

    public static <T> List<T> empty() {
        return Collections.emptyList();
    }

    public static <T> Collection<T> toCollection(Iterable<? extends T> iterable) {
        return CollectionUtils.toCollection(iterable);
    }

    /** A list of the elements; an empty one is the shared empty list. */
    public static <T> List<T> copyOf(Iterable<? extends T> iterable) {
        List<T> list = CollectionUtils.toList(iterable);
        // An empty result is swapped for the immutable Collections.emptyList(), while a non-empty
        // one is the mutable list from toList, so callers must not rely on writing to either.
        return list.isEmpty() ? Collections.<T>emptyList() : list;
    }
}
