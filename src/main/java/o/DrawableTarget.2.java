package o;

import android.graphics.drawable.Drawable;

/**
 * Receives the drawables shown at the start and end of a view.
 */
interface DrawableTarget
{
    void setEndDrawable(final Drawable drawable);
    
    void setStartDrawable(final Drawable drawable);
}
