/*
 * A wrapping drawable that keeps the rounding state for its subclasses: the corner radii, the
 * circle flag and a clip path. The setters change that state and call invalidateSelf. Subclasses
 * call updateTransform to copy the current bounds, and then updatePath to rebuild the path from
 * that copy. shouldRound tells them when no clipping is needed.
 */
package o;

import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Wraps a drawable that may be drawn with rounded corners or as a circle: keeps the corner radii
 * and the path that subclasses clip to, built in the wrapped drawable's bounds.
 */
public abstract class RoundedDrawableBase extends DrawableWrapper {
    protected final Path path = new Path();
    /**
     * Starts at all zeros, so a new drawable does not round until a radius is set or circle mode
     * is turned on.
     */
    protected final float[] radii = new float[8];
    protected boolean isCircle;
    private final RectF drawBounds = new RectF();

    protected RoundedDrawableBase(Drawable drawable) {
        super(drawable);
    }

    public void setCircle(boolean circle) {
        isCircle = circle;
        invalidateSelf();
    }

    public void setRadius(float radius) {
        // All eight values become the same, so every corner is a circular arc of that radius.
        java.util.Arrays.fill(radii, radius);
        invalidateSelf();
    }

    /** Eight radii: x and y for the top-left, top-right, bottom-right and bottom-left corners. */
    public void setRadii(float[] cornerRadii) {
        if (cornerRadii == null) {
            // A null array makes every corner square.
            java.util.Arrays.fill(radii, 0f);
        } else {
            // Copies exactly eight values: a shorter array throws ArrayIndexOutOfBoundsException,
            // and values after the eighth are ignored.
            System.arraycopy(cornerRadii, 0, radii, 0, 8);
        }
        invalidateSelf();
    }

    /** Rounds only when drawn as a circle or when some corner has a radius. */
    protected boolean shouldRound() {
        if (isCircle) {
            return true;
        }
        for (float radius : radii) {
            // A zero or negative radius counts as no rounding.
            if (radius > 0f) {
                return true;
            }
        }
        return false;
    }

    /** Takes the current bounds as the area to round. */
    protected void updateTransform() {
        // The integer bounds are copied into a float rectangle. updatePath reads only this copy,
        // so after the bounds change this must run before it.
        drawBounds.set(getBounds());
    }

    /** Rebuilds the clip path: a circle inside the bounds, or a rectangle with the corner radii. */
    protected void updatePath() {
        path.reset();
        RectF bounds = drawBounds;
        if (isCircle) {
            // The circle fits the shorter side. Example: bounds 0,0 to 100,60 give a circle of
            // radius 30 centred at (50,30).
            path.addCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2f, Path.Direction.CW);
        } else {
            path.addRoundRect(bounds, radii, Path.Direction.CW);
        }
    }
}
