/*
 * Two calls: one adds a drawable to the overlay and the other removes it.
 */
package app;

import android.graphics.drawable.Drawable;

/**
 * An overlay drawn on top of a view: drawables added here take no part in layout.
 */
interface ViewOverlayBase {
    void addDrawable(Drawable drawable);

    void removeDrawable(Drawable drawable);
}
