/*
 * Serves fixed parts to ImageProbe: header and getPages return the same file, and close closes the
 * source.
 */
package o

/** An [ImageProbe] over bytes already open as a source, with the file they came from. */
class SourceImageProbe(
    private val source: ByteSource,
    private val file: ImageHeader,
    private val format: Format
) : ImageProbe() {
    override fun source(): ByteSource = source
    override fun header(): ImageHeader = file
    override fun getPages(): ImageHeader = file
    override fun format(): Format = format
    override fun close() = source.close()
}
