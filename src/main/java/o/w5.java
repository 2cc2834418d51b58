/*
 * Splits text at single delimiter characters in one left-to-right pass, taking Kotlin-style
 * default flags.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/** String helpers (Kotlin's split). */
public final class w5 {
    private w5() {
    }

    /**
     * Splits text at each of the delimiters (ignoring case when asked) into at most limit parts
     * (0: no limit). Each set bit of defaults (bit 1 ignoreCase, bit 2 limit) takes that argument's
     * default: false, 0.
     */
    public static List<String> extraCallback(CharSequence text, char[] delimiters, boolean ignoreCase, int limit,
            int defaults, Object unused) {
        // Flag value 2 resets ignoreCase and flag value 4 resets limit; any other bit changes
        // nothing.
        if ((defaults & 2) != 0) ignoreCase = false;
        if ((defaults & 4) != 0) limit = 0;
        List<String> parts = new ArrayList<>();
        int start = 0;
        // The loop stops after limit - 1 cuts, so the rest, delimiters and all, becomes the last
        // part. Example: "a,b,c" with limit 2 gives "a" and "b,c".
        for (int i = 0; i < text.length() && (limit == 0 || parts.size() < limit - 1); i++) {
            if (isDelimiter(text.charAt(i), delimiters, ignoreCase)) {
                parts.add(text.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        // The tail is always added, so empty text gives one empty string and a trailing delimiter
        // gives an empty last part.
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }

    private static boolean isDelimiter(char c, char[] delimiters, boolean ignoreCase) {
        for (char d : delimiters) {
            if (c == d || (ignoreCase && Character.toLowerCase(c) == Character.toLowerCase(d))) return true;
        }
        return false;
    }
}
