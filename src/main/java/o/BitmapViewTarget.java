/*
 * ImageView target: the placeholder, the error drawable and the final bitmap each replace whatever
 * image the view currently shows.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Shows a loaded bitmap, and the placeholder or error drawable, in an ImageView. */
public class BitmapViewTarget extends ViewBoundTarget<ImageView, Bitmap> {
    public BitmapViewTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Drawable resource) {
        view.setImageDrawable(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // A null error drawable clears the image, because ImageView.setImageDrawable accepts null.
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public void onResourceReady(Bitmap resource, ResourceTransition<? super Bitmap> transition) {
        view.setImageBitmap(resource);
    }
}
