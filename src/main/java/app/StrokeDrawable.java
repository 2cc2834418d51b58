/*
 * Builds a FAB border by converting the material shape model into the base drawable's own model
 * type; setGradientColors passes the four colours on in the same order.
 */
package app;

import com.google.android.material.shape.ShapeAppearanceModel;

import o.RoundedDrawable;

/** A FAB's border: the project's gradient border drawable over the button's shape. */
class StrokeDrawable extends RoundedDrawable {
    StrokeDrawable(ShapeAppearanceModel shape) {
        super(new o.ShapeAppearanceModel(shape));
    }

    void setGradientColors(int topOuter, int topInner, int endInner, int endOuter) {
        setColors(topOuter, topInner, endInner, endOuter);
    }
}
