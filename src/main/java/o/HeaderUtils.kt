/*
 * Matches fixed ASCII byte patterns against the start or an offset of image header bytes.
 */
package o

/** Byte pattern helpers for reading image headers. */
object HeaderUtils {

    @JvmStatic
    fun asciiBytes(value: String): ByteArray = value.toByteArray(Charsets.US_ASCII)

    /** True when [data] begins with [pattern]. */
    @JvmStatic
    fun startsWith(data: ByteArray, pattern: ByteArray): Boolean = hasPatternAt(data, pattern, 0)

    /** True when the bytes of [data] from [offset] on equal [pattern]. */
    @JvmStatic
    fun hasPatternAt(data: ByteArray, pattern: ByteArray, offset: Int): Boolean {
        // The bounds check comes first, so a pattern that runs past the end gives false instead of
        // an index error. An empty pattern matches at any offset up to data.size.
        if (offset + pattern.size > data.size) return false
        for (i in pattern.indices) {
            if (data[offset + i] != pattern[i]) return false
        }
        return true
    }
}
