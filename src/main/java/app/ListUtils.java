/*
 * Package-private helpers that return an immutable empty list, or the first element of a list
 * through o.ListUtils.firstOrNull.
 */
package app;

import java.util.Collections;
import java.util.List;

/** The list helpers that the point loaders call. */
final class ListUtils {
    static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    static <T> T first(List<? extends T> list) {
        return o.ListUtils.firstOrNull(list);
    }
}
