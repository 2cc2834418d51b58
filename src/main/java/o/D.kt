/*
 * Wraps a source with okio's buffer() so reads are buffered.
 */
package o

import okio.buffer

/** Buffers a raw byte source. */
object D {
    fun asInterface(source: s): ByteSource = source.buffer()
}
