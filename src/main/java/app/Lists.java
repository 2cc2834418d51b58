/*
 * Static factories for read-only lists: listOf wraps the varargs array, and emptyList returns the
 * shared empty list.
 */
package app;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Read-only lists: of the given elements, or empty. */
public final class Lists {
    private Lists() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // Arrays.asList views the array without copying it, so a caller who passes an array and
        // later changes it also changes the list.
        return Collections.unmodifiableList(Arrays.asList(elements));
    }

    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }
}
