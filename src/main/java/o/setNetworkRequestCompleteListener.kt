/*
 * Example: byte -1 stays -1 as an Int; masking it with 0xFF then gives 255.
 */
package o

/** Byte helper: a byte as an Int, sign kept, for masking by the caller. */
object setNetworkRequestCompleteListener {
    @JvmStatic
    fun RatingCompat(b: Byte): Int = b.toInt()
}
