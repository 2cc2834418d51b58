/*
 * Callback contract for a load destination: it reports its size through SizeListener, receives
 * placeholder, error and result drawables, and holds its current LoadRequest.
 */
package o;

import android.graphics.drawable.Drawable;

public interface Target<R> extends LifecycleAware {
    LoadRequest getRequest();

    void getSize(SizeListener cb);

    void onLoadCleared(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadStarted(Drawable placeholder);

    void onResourceReady(R resource, ResourceTransition<? super R> transition);

    void removeCallback(SizeListener cb);

    void setRequest(LoadRequest request);
}
