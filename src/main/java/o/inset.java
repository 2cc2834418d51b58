/*
 * Static, stateless helpers. extraCallback builds a read-only list, and onNavigationEvent joins
 * elements into text. In onNavigationEvent a bit mask picks which arguments fall back to their
 * defaults, as in Kotlin's generated default-argument calls.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Collection helpers (Kotlin's listOf and joinToString). */
public final class inset {
    private inset() {
    }

    /** A read-only list of the given elements. */
    @SafeVarargs
    public static <T> List<T> extraCallback(T... elements) {
        // The array is copied into a new list before it is wrapped, so later changes to the passed
        // array do not show in the result.
        return Collections.unmodifiableList(new ArrayList<>(Arrays.asList(elements)));
    }

    /**
     * Joins the elements, each through transform when given, with separator, prefix and postfix;
     * past limit elements (a negative limit: none) truncated ends the text. Each set bit of
     * defaults (bit 0 separator, 1 prefix, 2 postfix, 3 limit, 4 truncated, 5 transform) takes
     * that argument's default: ", ", "", "", -1, "...", none.
     */
    public static <T> String onNavigationEvent(Iterable<T> elements, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, isDrawerView transform, int defaults, Object unused) {
        // A set bit overrides whatever was passed. For example, defaults 3 (bits 0 and 1) replaces
        // both separator and prefix.
        if ((defaults & 1) != 0) separator = ", ";
        if ((defaults & 2) != 0) prefix = "";
        if ((defaults & 4) != 0) postfix = "";
        if ((defaults & 8) != 0) limit = -1;
        if ((defaults & 16) != 0) truncated = "...";
        if ((defaults & 32) != 0) transform = null;
        StringBuilder out = new StringBuilder(prefix);
        int count = 0;
        for (T element : elements) {
            // The separator is appended before the limit check. So limit 2 over a, b, c gives "a,
            // b, ..." with the truncation text after a separator.
            if (++count > 1) out.append(separator);
            // A limit of 0 yields just the prefix, the truncation text and the postfix when any
            // element exists. Empty input yields only the prefix and the postfix.
            if (limit >= 0 && count > limit) {
                out.append(truncated);
                break;
            }
            // The transform must return a CharSequence, because its result is cast to one; with no
            // transform, String.valueOf also turns null elements into "null".
            out.append(transform != null ? (CharSequence) transform.invoke(element) : String.valueOf(element));
        }
        return out.append(postfix).toString();
    }
}
