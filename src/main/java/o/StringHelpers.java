/*
 * Static bridges to Kotlin's contains and split, where an int mask marks which optional arguments
 * take their defaults. The trailing Object parameter is never read.
 */
package o;

import java.util.List;

import kotlin.text.StringsKt;

/** Text search and splitting; a set mask bit gives its argument Kotlin's default (case kept, no limit). */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static List<String> splitText(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask,
            Object unused) {
        // Example: mask 6 with ignoreCase true and limit 3 splits case-sensitively with limit 0,
        // Kotlin's no-limit value. Mask 0 keeps both arguments, and no other mask bit is read.
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) == 0 ? limit : 0);
    }
}
