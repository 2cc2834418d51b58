/*
 * A Drawable whose overrides do nothing: draw paints nothing, and alpha and colour filter are
 * ignored. It reports TRANSLUCENT, so the platform never treats it as hiding what lies behind it.
 */
package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * The drawable that plays an animation; its content asks it to redraw when a value changes. Drawing
 * the composition's layers onto the canvas is not rebuilt here: it draws nothing itself.
 */
public class isShowingPopup extends Drawable {
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
