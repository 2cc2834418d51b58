/*
 * A target on which a result binding can show either the loaded drawable or the fallback drawable.
 */
package o;

import android.graphics.drawable.Drawable;

/** A load target that a result binding shows the loaded drawable or the fallback drawable on. */
public interface LoadTarget<R> extends Target<R> {
    void showLoaded(Drawable drawable);

    void showFallback(Drawable drawable);
}
