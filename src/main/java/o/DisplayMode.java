/*
 * Each constant carries its DateFormat style. getStyleValue gives it, and
 * setupAnimatorToVisibility maps it back.
 */
package o;

import java.text.DateFormat;

/** The four lengths of a localized date pattern. */
public enum DisplayMode implements DisplayStyle {
    FULL(DateFormat.FULL),
    LONG(DateFormat.LONG),
    MEDIUM(DateFormat.MEDIUM),
    SHORT(DateFormat.SHORT);

    private final int style;

    DisplayMode(int style) {
        this.style = style;
    }

    /** The mode of a java.text.DateFormat style value. */
    public static DisplayMode setupAnimatorToVisibility(int style) {
        // Searches the four constants in order. For example, DateFormat.MEDIUM (2) gives MEDIUM,
        // and any other value throws.
        for (DisplayMode mode : values()) {
            if (mode.style == style) {
                return mode;
            }
        }
        throw new IllegalArgumentException("Unknown format style: " + style);
    }

    @Override
    public int getStyleValue() {
        return style;
    }
}
