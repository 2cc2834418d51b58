package o

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

object ColorPacker {
    // Packs the components into an ARGB color int; alpha is given as a fraction
    @JvmStatic
    fun packArgb(red: Double, green: Double, blue: Double, alpha: Double): Int {
        // Only alpha is scaled to 0–255. Each value is rounded and then clamped, so 300 becomes
        // 255 and -4 becomes 0.
        val a: Int = clamp255(alpha * 255)
        val r: Int = clamp255(red)
        val g: Int = clamp255(green)
        val b: Int = clamp255(blue)
        return (a shl 24) or (r shl 16) or (g shl 8) or b
    }

    private fun clamp255(v: Double): Int {
        return max(0, min(255, v.roundToInt()))
    }
}
