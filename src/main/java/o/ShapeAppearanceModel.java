/*
 * Wraps a Material ShapeAppearanceModel for package code. ShapePathProvider reads the shape field
 * directly, and isRoundRect delegates to Material's own check. getCornerSize returns a lambda that
 * reads the top-left corner's size for the bounds it is given, computed anew on each call.
 */
package o;

import android.graphics.RectF;

/**
 * The outline of a bordered shape: a Material shape appearance, read through one corner size (a
 * round rect's corners are all alike).
 */
public final class ShapeAppearanceModel {
    final com.google.android.material.shape.ShapeAppearanceModel shape;

    public ShapeAppearanceModel(com.google.android.material.shape.ShapeAppearanceModel shape) {
        this.shape = shape;
    }

    /** A corner's radius for the given bounds. */
    interface CornerSize {
        float getCornerRadius(RectF bounds);
    }

    CornerSize getCornerSize() {
        return bounds -> shape.getTopLeftCornerSize().getCornerSize(bounds);
    }

    boolean isRoundRect(RectF bounds) {
        return shape.isRoundRect(bounds);
    }
}
