/*
 * Helpers for Material shapes and elevation. create maps an integer code to a corner treatment,
 * and the create methods return a new object on every call. The elevation methods act only when
 * the view's background is a MaterialShapeDrawable; any other background, including none, is left
 * alone.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;

public class ViewHelper {
    /**
     * For example, create(1) gives a cut corner, while create(0) and create(7) both give rounded
     * ones.
     */
    static CornerTreatment create(int i) {
        // 0 and every unknown value both yield a rounded corner, since createDefault builds one; only
        // 1 yields a cut corner.
        return i != 0 ? i != 1 ? createDefault() : new CutCornerTreatment() : new RoundedCornerTreatment();
    }

    static CornerTreatment createDefault() {
        return new RoundedCornerTreatment();
    }

    static EdgeTreatment createDefaultEdgeTreatment() {
        return new EdgeTreatment();
    }

    public static void setElevation(View view, float f) {
        Drawable background = view.getBackground();
        // instanceof is false for a null background, so a view with none is skipped without error.
        if (background instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) background).setElevation(f);
        }
    }

    public static void refreshBackground(View view) {
        Drawable background = view.getBackground();
        if (background instanceof MaterialShapeDrawable) {
            // Same drawable check as setElevation, after which applyBackground decides whether the
            // parent elevation is recomputed.
            applyBackground(view, (MaterialShapeDrawable) background);
        }
    }

    public static void applyBackground(View view, MaterialShapeDrawable drawable) {
        // Nothing is applied unless the elevation overlay is enabled.
        if (drawable.isElevationOverlayEnabled()) {
            // The drawable receives the elevation reported for the view's parent chain, so it must
            // be refreshed whenever the view moves under a different parent.
            drawable.setParentAbsoluteElevation(ViewUtils.getParentAbsoluteElevation(view));
        }
    }
}
