/*
 * Shows image-loading results in one ImageView: loaded, fallback and ready drawables are each set
 * straight on the view, and size requests go to a size determiner built around that same view.
 */
package o;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Shows loaded, fallback and result drawables in an ImageView, at the view's laid-out size. */
public class ImageViewDrawableTarget extends DrawableTarget<Drawable> {
    private final ImageView view;
    /**
     * getSize and removeCallback both delegate here, so a listener can only be removed after being
     * registered through getSize.
     */
    private final CustomViewTarget.SizeDeterminer sizeDeterminer;

    public ImageViewDrawableTarget(ImageView view) {
        this.view = view;
        this.sizeDeterminer = new CustomViewTarget.SizeDeterminer(view);
    }

    @Override
    public void showLoaded(Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    @Override
    public void showFallback(Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /**
     * The transition is not applied; the resource replaces the view's drawable at once.
     */
    @Override
    public void onResourceReady(Drawable resource, ResourceTransition<? super Drawable> transition) {
        view.setImageDrawable(resource);
    }

    @Override
    public void getSize(SizeListener cb) {
        sizeDeterminer.getSize(cb);
    }

    @Override
    public void removeCallback(SizeListener cb) {
        sizeDeterminer.removeCallback(cb);
    }
}
