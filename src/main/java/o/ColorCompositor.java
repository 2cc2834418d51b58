/*
 * Wraps AndroidX ColorUtils: compose alpha-blends a foreground colour over a background one, and
 * withAlpha replaces a colour's alpha byte.
 */
package o;

import androidx.core.graphics.ColorUtils;

/** Colour blending for gradients drawn over a base colour. */
final class ColorCompositor {
    private ColorCompositor() {
    }

    /** The colour seen when {@code foreground} is drawn over {@code background}. */
    static int compose(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }

    static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
