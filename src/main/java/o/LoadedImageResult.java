/*
 * The image result of a successful load, holding its drawable.
 */
package o;

import android.graphics.drawable.Drawable;

/** A load that succeeded, with its image. */
public final class LoadedImageResult extends ImageResult {
    public LoadedImageResult(Drawable drawable) {
        super(drawable);
    }
}
