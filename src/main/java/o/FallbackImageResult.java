/*
 * Adds no state of its own; it only passes the drawable, which may be null, to ImageResult.
 */
package o;

import android.graphics.drawable.Drawable;

/** A load that failed, with the drawable to show instead (null for none). */
public final class FallbackImageResult extends ImageResult {
    public FallbackImageResult(Drawable drawable) {
        super(drawable);
    }
}
