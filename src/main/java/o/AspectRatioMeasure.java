/*
 * Adjusts a pair of measure specs so a view keeps its width-to-height ratio. The dimension that
 * the layout params leave unset (0 or WRAP_CONTENT) is derived from the other one, with padding
 * removed before scaling and added back after.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

public class AspectRatioMeasure
{
    // Fixes the free dimension from the other one.
    public static void applyAspectRatio(final Spec spec, final float aspectRatio, final ViewGroup.LayoutParams layoutParams, final int horizontalPadding, final int verticalPadding) {
        // A non-positive ratio or null layout params leave the spec untouched, and height wins
        // when both dimensions are auto-sized.
        if (aspectRatio <= 0.0f) {
            return;
        }
        if (layoutParams == null) {
            return;
        }
        if (isAutoSize(layoutParams.height)) {
            // Example: width size 220, horizontal padding 20, ratio 2 and vertical padding 10 give
            // 200 / 2 + 10 = 110. resolveSize then limits 110 by the current height spec, and the
            // result is forced to EXACTLY.
            spec.height = View.MeasureSpec.makeMeasureSpec(View.resolveSize((int)((View.MeasureSpec.getSize(spec.width) - horizontalPadding) / aspectRatio + verticalPadding), spec.height), View.MeasureSpec.EXACTLY);
        }
        else if (isAutoSize(layoutParams.width)) {
            spec.width = View.MeasureSpec.makeMeasureSpec(View.resolveSize((int)((View.MeasureSpec.getSize(spec.height) - verticalPadding) * aspectRatio + horizontalPadding), spec.width), View.MeasureSpec.EXACTLY);
        }
    }
    
    private static boolean isAutoSize(final int size) {
        return size == 0 || size == ViewGroup.LayoutParams.WRAP_CONTENT;
    }
    
    /**
     * Mutable holder: callers fill in the width and height specs and read back the adjusted
     * values.
     */
    public static class Spec
    {
        public int height;
        public int width;
    }
}
