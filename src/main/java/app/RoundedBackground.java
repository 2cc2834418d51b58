/*
 * Draws a rounded rectangle in shapeBounds, filled with the colour for the current drawable state.
 * shapeBounds is the drawable's bounds, inset by ShadowPadding amounts when insetForPadding is
 * set. The same shape, rounded to whole pixels in insetBounds, is reported as the outline.
 * Changing the radius or inset recomputes both rectangles from getBounds() and invalidates, a
 * bounds change recomputes them from the new bounds, and a state change only updates the paint
 * colour.
 */
package app;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A card's background: a rounded rectangle in the colour for the current state. With compat
 * padding it is inset by the shadow padding, so the shadow has room inside the view.
 */
class RoundedBackground extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shapeBounds = new RectF();
    private final Rect insetBounds = new Rect();
    private ColorStateList fillColor;
    private float radius;
    private float inset;
    private boolean insetForPadding;
    private boolean insetForRadius;

    RoundedBackground(ColorStateList fillColor, float radius) {
        this.radius = radius;
        setFillColor(fillColor);
    }

    void setFillColor(ColorStateList color) {
        // A null colour list becomes transparent, so later getColorForState calls never see null.
        fillColor = color == null ? ColorStateList.valueOf(0) : color;
        // The colour for the current state is applied at once, because onStateChange runs only on
        // a later state change.
        paint.setColor(fillColor.getColorForState(getState(), fillColor.getDefaultColor()));
        invalidateSelf();
    }

    ColorStateList getFillColor() {
        return fillColor;
    }

    void setRadius(float radius) {
        // An unchanged radius skips both the recompute and the invalidate.
        if (radius == this.radius) {
            return;
        }
        this.radius = radius;
        updateBounds(null);
        invalidateSelf();
    }

    float getRadius() {
        return radius;
    }

    void updateInset(float inset, boolean insetForPadding, boolean insetForRadius) {
        this.inset = inset;
        this.insetForPadding = insetForPadding;
        this.insetForRadius = insetForRadius;
        updateBounds(null);
        invalidateSelf();
    }

    float getInset() {
        return inset;
    }

    private void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        shapeBounds.set(bounds);
        // When insetForPadding is false, the shape fills the bounds exactly.
        if (insetForPadding) {
            float horizontal = ShadowPadding.horizontal(inset, radius, insetForRadius);
            float vertical = ShadowPadding.vertical(inset, radius, insetForRadius);
            shapeBounds.inset(horizontal, vertical);
        }
        // Rounding produces the integer rectangle that setRoundRect needs; for example, 10.4 to
        // 89.6 becomes 10 to 90.
        shapeBounds.round(insetBounds);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void getOutline(Outline outline) {
        outline.setRoundRect(insetBounds, radius);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(shapeBounds, radius, radius, paint);
    }

    @Override
    public boolean isStateful() {
        return fillColor.isStateful() || super.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        int color = fillColor.getColorForState(state, fillColor.getDefaultColor());
        // Returning false when the colour is unchanged tells Drawable that no redraw is needed.
        if (color == paint.getColor()) {
            return false;
        }
        paint.setColor(color);
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
