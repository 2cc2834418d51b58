/*
 * Closeable source whose read takes a sink and a byte count and returns a Long.
 */
package o

import java.io.Closeable
import o.SessionStateChangedEvent
import o.r

interface ByteSource2 : Closeable {

    fun read(sink: SessionStateChangedEvent, byteCount: Long): Long

    fun timeout(): r

    override fun close()

}
