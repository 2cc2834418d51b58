/*
 * Scale type that pins the image to the top-left corner of the target bounds, scaled by one factor
 * on both axes.
 */
package app

import android.graphics.Matrix
import android.graphics.Rect
import kotlin.math.min

public class StartInsideScaleType : ImageScaleTypes.AbstractScaleType() {
    override fun getTransformImpl(m: Matrix, inBounds: Rect, inWidth: Int, inHeight: Int, finalWidth: Float, finalHeight: Float, maxScaleX: Float, maxScaleY: Float) {
        // The smaller of the two maximum scales keeps both sides inside the bounds, e.g. maxScaleX
        // 0.5 and maxScaleY 2 give 0.5.
        val initialScale = StateMachine.coerceAtMost(min(maxScaleX, maxScaleY), 1f)
        m.setScale(initialScale, initialScale)
        // The translation is applied after scaling, so it moves the already scaled image to the
        // rounded left and top of the bounds.
        m.postTranslate(Math.round(inBounds.left.toFloat()).toFloat(), Math.round(inBounds.top.toFloat()).toFloat())
    }

    override fun toString(): String = "start_inside"

    public companion object {
        public val INSTANCE: ImageScaleTypes.ScaleType = StartInsideScaleType()
    }
}
