/*
 * Static helpers over java.util.List that read the first or last element, or hand a list back
 * unchanged.
 */
package o;

import java.util.List;

/** List helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    /** The list, as a list that may be changed (a read-only one throws when it is changed). */
    public static <T> List<T> asMutableList(List<T> list) {
        return list;
    }

    /**
     * Gives null both for an empty list and for a list whose first element is null.
     */
    public static <T> T firstOrNull(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
