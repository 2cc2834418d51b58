/*
 * Drawable hierarchy whose top-level drawable can be driven through progress, image, error and
 * retry states, and reset.
 */
package o;

import android.graphics.drawable.Drawable;

public interface SettableDrawableHierarchy extends TopLevelDrawableHolder {
    void setProgress(float progress, boolean immediate);

    void setDrawable(Drawable drawable);

    void setDrawableAnimated(Drawable drawable, float progress, boolean immediate);

    void setError(Throwable throwable);

    void setRetryError(Throwable throwable);

    void reset();
}
