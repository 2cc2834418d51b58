/*
 * Restores a saved selection onto a Spannable, falling back to a bare cursor when only one end
 * survived.
 */
package app;

import android.text.Selection;
import android.text.Spannable;

/**
 * Puts back a selection read before the text changed; a negative end means there was none.
 */
final class SelectionUtils {
    private SelectionUtils() {
    }

    static void setSelection(Spannable text, int start, int end) {
        if (start >= 0 && end >= 0) {
            Selection.setSelection(text, start, end);
        } else if (start >= 0) {
            Selection.setSelection(text, start);
        } else if (end >= 0) {
            Selection.setSelection(text, end);
        }
    }
}
