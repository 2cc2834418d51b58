/*
 * Wraps a drawable, reports visibility changes and each visible draw to an optional
 * VisibilityCallback, and paints an optional overlay drawable over the wrapped content.
 */
package o;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class OverlayRootDrawable extends DrawableWrapper implements VisibilityAwareDrawable {
    private VisibilityCallback listener;
    Drawable overlay = null;

    public OverlayRootDrawable(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void setVisibilityCallback(VisibilityCallback visibilityCallback) {
        this.listener = visibilityCallback;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // The callback hears every call, whether or not it changes visibility, before the wrapped
        // drawable updates.
        VisibilityCallback visibilityCallback = this.listener;
        if (visibilityCallback != null) {
            visibilityCallback.onVisibilityChange(visible);
        }
        return super.setVisible(visible, restart);
    }

    @Override
    public void draw(Canvas canvas) {
        // A hidden drawable draws nothing: no callback, no content and no overlay.
        if (!isVisible()) {
            return;
        }
        VisibilityCallback visibilityCallback = this.listener;
        if (visibilityCallback != null) {
            visibilityCallback.onDraw();
        }
        super.draw(canvas);
        // The overlay is drawn on top, stretched to this drawable's bounds
        if (this.overlay != null) {
            this.overlay.setBounds(getBounds());
            this.overlay.draw(canvas);
        }
    }

    public void setOverlay(Drawable drawable) {
        this.overlay = drawable;
        // Invalidates so that a new overlay, or its removal via null, shows on the next draw.
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 means no intrinsic width, so the size comes only from the bounds it is given.
        return -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return -1;
    }
}
