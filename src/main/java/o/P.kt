package o

/** The machine-renamed name of okio's ByteString, with its members under the names the callers use. */
typealias P = okio.ByteString

/** The factory side of ByteString. */
val okio.ByteString.Companion.RemoteActionCompatParcelizer: okio.ByteString.Companion get() = this

/** Decodes a hex string into bytes. */
fun okio.ByteString.Companion.unscheduleDrawable(hex: String): okio.ByteString = hex.decodeHex()

/** The byte at [pos]. */
fun okio.ByteString.isInOverlayMode(pos: Int): Byte = get(pos)

/** The length in bytes. */
fun okio.ByteString.r8lambdalE1jS8pq4zHNkedGhbRk0VYdOp8(): Long = size.toLong()
