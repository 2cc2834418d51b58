/*
 * Closeable sealed base whose subclasses supply a byte source, header, pages and Format.
 */
package o

import java.io.Closeable

sealed class ImageProbe : Closeable {
    abstract fun source(): ByteSource
    abstract fun header(): ImageHeader
    abstract fun getPages(): ImageHeader
    abstract fun format(): Format

    abstract class Format
}
