/*
 * All three paths end in ImageView.setImageDrawable on the bound view.
 */
package o;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Shows a loaded drawable, and the placeholder or error drawable, in an ImageView. */
public class DrawableViewTarget extends ViewBoundTarget<ImageView, Drawable> {
    public DrawableViewTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Drawable resource) {
        view.setImageDrawable(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // A null error drawable clears the image.
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public void onResourceReady(Drawable resource, ResourceTransition<? super Drawable> transition) {
        // The transition is not applied; the drawable is set at once, as setResource does.
        view.setImageDrawable(resource);
    }
}
