/*
 * Copies an iterable's elements, in iteration order, into a new ArrayList.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/** Copies what an Iterable yields into a new list. */
public final class ListConversions {
    private ListConversions() {
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        List<T> list = new ArrayList<>();
        // Null elements are kept as they are.
        for (T item : iterable) list.add(item);
        return list;
    }
}
