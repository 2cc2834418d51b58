/*
 * Picks an ImageView target by resource class: exactly Bitmap gives BitmapViewTarget, Drawable or
 * any subclass gives DrawableViewTarget, and any other class throws IllegalArgumentException.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class TargetFactory {
    public <Z> ViewBoundTarget<ImageView, Z> buildTarget(ImageView imageView, Class<Z> cls) {
        if (Bitmap.class.equals(cls)) {
            return (ViewBoundTarget<ImageView, Z>) new BitmapViewTarget(imageView);
        }
        if (Drawable.class.isAssignableFrom(cls)) {
            return (ViewBoundTarget<ImageView, Z>) new DrawableViewTarget(imageView);
        }
        throw new IllegalArgumentException("Unhandled class: " + cls + ", try .as*(Class).transcode(ResourceTranscoder)");
    }
}
