/*
 * Turns a nullable scheme colour into a drawable int, with null becoming transparent, and fades it
 * through ColorUtil.
 */
package o

import android.graphics.Color
import app.ColorUtil

/** The survey theme's colour steps: a scheme colour as drawn (unset is see-through), and faded. */
object SchemeColors {
    fun resolveColor(color: Int?): Int = color ?: Color.TRANSPARENT

    fun applyOpacity(color: Int, opacity: Float): Int = ColorUtil.withOpacity(color, opacity)
}
