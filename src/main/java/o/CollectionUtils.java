/*
 * Static Java forms of Kotlin collection functions: an empty list, joinToString with a
 * default-argument mask, a size guess, list and set copies, and the last index. toList and toSet
 * copy by iterating, while toCollection returns the input itself when it already is a collection.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin collection helpers that compiled code of this package calls.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    /**
     * joinToString with Kotlin's default arguments: each set bit of mask (2 = separator ...
     * 32 = truncated, 64 = transform) takes the default for that argument.
     */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform, int mask, Object unused) {
        // Bit 1 is never checked, so items is always used as given; mask 126 takes every default,
        // and [1, 2] then joins as "1, 2".
        if ((mask & 2) != 0) separator = ", ";
        if ((mask & 4) != 0) prefix = "";
        if ((mask & 8) != 0) postfix = "";
        if ((mask & 16) != 0) limit = -1;
        if ((mask & 32) != 0) truncated = "...";
        if ((mask & 64) != 0) transform = null;
        StringBuilder builder = new StringBuilder(prefix);
        int count = 0;
        Iterator<? extends T> iterator = items.iterator();
        while (iterator.hasNext()) {
            T item = iterator.next();
            // The separator comes before every element after the first and before the marker too,
            // so limit 2 over [a, b, c] gives "a, b, ...".
            if (++count > 1) builder.append(separator);
            if (limit >= 0 && count > limit) {
                builder.append(truncated);
                break;
            }
            // Without a transform, String.valueOf prints a null element as "null".
            builder.append(transform != null ? transform.invoke(item) : String.valueOf(item));
        }
        return builder.append(postfix).toString();
    }

    /** The collection's size when it has one, else the given guess. */
    public static int sizeOrDefault(Iterable<?> iterable, int fallback) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : fallback;
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        List<T> list = new ArrayList<>();
        for (T item : iterable) list.add(item);
        return list;
    }

    /** The iterable itself when it is a collection, else its elements in a list. */
    public static <T> Collection<T> toCollection(Iterable<? extends T> iterable) {
        // The same instance comes back through an unchecked cast, so later changes to it show
        // through.
        return iterable instanceof Collection ? (Collection<T>) iterable : toList(iterable);
    }

    /** A read-only set in iteration order. */
    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        // LinkedHashSet keeps the order of first occurrence and drops later duplicates.
        Set<T> set = new LinkedHashSet<>();
        for (T item : iterable) set.add(item);
        return Collections.unmodifiableSet(set);
    }

    public static int lastIndex(List<?> list) {
        // An empty list gives -1.
        return list.size() - 1;
    }
}
