package app

/** Colour maths of the survey screens. */
object ColorUtil {
    /** The colour with its alpha replaced by the opacity (0 to 1). */
    fun withOpacity(color: Int, opacity: Float): Int =
        (Math.round(opacity * 255) shl 24) or (color and 0xFFFFFF)
}
