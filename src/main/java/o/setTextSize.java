/*
 * Builds a left-aligned text document, passing size twice and color twice and zero, false or null
 * for every other setting.
 */
package o;

/** A text document of an animation, as the text values name it. */
public class setTextSize extends TextStyleData {
    public setTextSize(String text, String fontName, float size, int color) {
        set(text, fontName, size, Justification.LEFT_ALIGN, 0, size, 0, color, color, 0, false, null, null);
    }
}
