/*
 * Stores the drawable passed to the protected constructor and returns it unchanged; subclasses
 * decide what that drawable is.
 */
package o;

import android.graphics.drawable.Drawable;

/** The outcome of an image load: the drawable to show. */
public abstract class ImageResult {
    private final Drawable drawable;

    protected ImageResult(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
