/*
 * Wraps a MaterialShapeDrawable built from the button's shape model and leaves the theme-dependent
 * overlay setup to a separate step.
 */
package app;

import android.content.Context;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/** A FAB's shape fill, with the elevation overlay of the button's theme. */
class ShapeBackgroundDrawable extends MaterialShapeDrawable {
    ShapeBackgroundDrawable(ShapeAppearanceModel model) {
        super(model);
    }

    /**
     * Pass the button's themed context, since the overlay setup reads that theme.
     */
    void attachContext(Context context) {
        initializeElevationOverlay(context);
    }
}
