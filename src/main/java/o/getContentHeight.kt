/*
 * Detects a GIF by comparing the source's leading bytes with both GIF signatures; the utils
 * argument is ignored.
 */
package o

import okio.ByteString.Companion.encodeUtf8

/** Header checks on an image source that leave its bytes unread. */
object getContentHeight {
    /**
     * Encoded once as UTF-8 ByteStrings, ready for byte comparison at offset 0.
     */
    private val GIF87A = "GIF87a".encodeUtf8()
    private val GIF89A = "GIF89a".encodeUtf8()

    /** Whether the source starts with a GIF signature. */
    @Suppress("UNUSED_PARAMETER")
    fun onTransact(utils: AbsActionBarView, source: ByteSource): Boolean =
        source.rangeEquals(0, GIF87A) || source.rangeEquals(0, GIF89A)
}
