package o;

import java.util.Collections;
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
            if (++count > 1) builder.append(separator);
            if (limit >= 0 && count > limit) {
                builder.append(truncated);
                break;
            }
            builder.append(transform != null ? transform.invoke(item) : String.valueOf(item));
        }
        return builder.append(postfix).toString();
    }
}
