package app

import java.io.IOException
import java.io.InputStream

/**
 * Every read throws IOException at end of stream, so a result is never built from fewer than
 * byteCount bytes.
 */
object StreamIntReader {

    // Reads byteCount bytes from the stream and assembles them into an int in the given byte order.
    @JvmStatic
    @Throws(IOException::class)
    fun read(inputStream: InputStream, byteCount: Int, littleEndian: Boolean): Int {
        var resultInt = 0
        for (i in 0 until byteCount) {
            val readByte = inputStream.read()
            if (readByte == -1) {
                throw IOException("no more bytes")
            }
            resultInt = if (littleEndian) {
                // Byte i goes to bits 8*i, so the bytes 0x01, 0x02 give 0x0201.
                resultInt or (readByte and 0xFF shl 8 * i)
            } else {
                (resultInt shl 8) or (readByte and 0xFF)
            }
        }
        return resultInt
    }
}
