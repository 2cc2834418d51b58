/*
 * The renderer reads the view, its shape and its two padding flags, and writes back the shape and
 * the padding insets.
 */
package app;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The card view as its renderer sees it: its background shape, padding flags and shadow padding.
 */
public interface CardHost {
    void setShape(Drawable shape);

    Drawable getShape();

    View getView();

    boolean usesCompatPadding();

    boolean preventsCornerOverlap();

    void setPaddingInsets(int left, int top, int right, int bottom);
}
