/*
 * Gives access to a Drawable together with a Rect.
 */
package o;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public interface TopLevelDrawableHolder {

    Rect getBounds();

    Drawable getTopLevelDrawable();
}
