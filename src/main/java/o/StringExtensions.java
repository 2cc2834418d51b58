/*
 * Holds one static helper that strips characters matching Character.isWhitespace from both ends of
 * the text.
 */
package o;

/**
 * Kotlin string helpers that compiled code of this package calls.
 */
public final class StringExtensions {
    private StringExtensions() {
    }

    /** The text without leading and trailing whitespace (Kotlin's trim). */
    public static CharSequence toString(CharSequence text) {
        // Example: for "  ab " the first loop stops start at 2 and the second stops end at 4,
        // giving "ab". All-whitespace text leaves start equal to end, so the result is empty.
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) start++;
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) end--;
        return text.subSequence(start, end);
    }
}
