package app

import java.io.IOException
import java.io.InputStream

object WebpSizeReader {

    @JvmStatic
    fun readSize(inputStream: InputStream): Pair<Int, Int>? {
        return try {
            val tag = ByteArray(4)
            inputStream.read(tag)
            if (!tag.matchesTag("RIFF")) {
                return null
            }

            // Skip WEBP file size.
            readIntLe(inputStream)

            inputStream.read(tag)
            if (!tag.matchesTag("WEBP")) {
                return null
            }

            inputStream.read(tag)
            val format = tag.toFourCc()

            when (format) {
                "VP8L" -> readVp8l(inputStream)
                "VP8 " -> readVp8Lossy(inputStream)
                "VP8X" -> readVp8x(inputStream)
                else -> null
            }

        } catch (e: IOException) {
            e.printStackTrace()
            null
        } finally {
            try {
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Decodes the lossy stream format header to return width and height.
     */
    private fun readVp8Lossy(inputStream: InputStream): Pair<Int, Int>? {
        // Skip the 7 bytes before the start code.
        inputStream.skip(7.toLong())

        val b1 = readUnsignedByte(inputStream)
        val b2 = readUnsignedByte(inputStream)
        val b3 = readUnsignedByte(inputStream)

        if (b1 != 0x9D || b2 != 0x01 || b3 != 0x2A) {
            return null
        }

        // Both values are 16-bit little endian, with no +1 offset: the low 14 bits are the size,
        // the top 2 bits the upscaling mode.
        return Pair(
            readUInt16Le(inputStream) and 0x3FFF,
            readUInt16Le(inputStream) and 0x3FFF
        )
    }

    /**
     * Decodes the lossless stream format header to return width and height.
     */
    private fun readVp8l(inputStream: InputStream): Pair<Int, Int>? {
        // Skip VP8L chunk size.
        readIntLe(inputStream)

        val b1 = readUnsignedByte(inputStream)
        if (b1 != 0x2F) {
            return null
        }

        val b2 = inputStream.read()
        val b3 = inputStream.read()
        val b4 = inputStream.read()
        val b5 = inputStream.read()

        // Both dimensions are 14-bit values minus one. Width comes from b2 and the low 6 bits of
        // b3. Height comes from the top 2 bits of b3, then b4, then the low 4 bits of b5. For
        // example, b2=0xFF and b3=0x03 give 1023+1 = 1024.
        val width = (b2 and 0xFF or (b3 and 0x3F shl 8)) + 1
        val height =
            (b5 and 0xF shl 10 or (b4 and 0xFF shl 2) or (b3 and 0xC0 shr 6)) + 1

        return Pair(width, height)
    }

    /**
     * Decodes the extended format header to return width and height.
     */
    private fun readVp8x(inputStream: InputStream): Pair<Int, Int> {
        // Skip chunk size, flags and reserved bytes.
        inputStream.skip(8.toLong())

        // Stored as 24-bit value minus one, so a stored 0 means 1.
        val width = readUInt24Le(inputStream) + 1
        val height = readUInt24Le(inputStream) + 1

        return Pair(width, height)
    }

    /**
     * Returns false when the lengths differ.
     */
    private fun ByteArray.matchesTag(s: String): Boolean =
        size == s.length && indices.all { s[it].code.toByte() == this[it] }

    private fun ByteArray.toFourCc(): String =
        buildString {
            for (byte in this@toFourCc) {
                // Bytes of 0x80 and above sign-extend to chars of 0xFF80 and above, so they never
                // equal an ASCII four-cc.
                append(byte.toUShort().toInt().toChar())
            }
        }

    private fun readUnsignedByte(inputStream: InputStream): Int = inputStream.read() and 255

    // RIFF uses little endian byte-order.
    private fun readIntLe(inputStream: InputStream): Int {
        val b1 = readUnsignedByte(inputStream)
        val b2 = readUnsignedByte(inputStream)
        val b3 = readUnsignedByte(inputStream)
        val b4 = readUnsignedByte(inputStream)
        // The first byte is least significant, so the bytes 0x10, 0, 0, 0 give 16.
        return (b4 shl 24) or (b3 shl 16) or (b2 shl 8) or b1
    }

    // Lossy stream format has 2 bytes in little endian byte-order.
    @JvmStatic
    fun readUInt16Le(inputStream: InputStream): Int {
        val b1 = readUnsignedByte(inputStream)
        val b2 = readUnsignedByte(inputStream)
        return b2 shl 8 or b1
    }

    // Parses a 24 bit little endian unsigned integer.
    private fun readUInt24Le(inputStream: InputStream): Int {
        val b1 = readUnsignedByte(inputStream)
        val b2 = readUnsignedByte(inputStream)
        val b3 = readUnsignedByte(inputStream)
        return (b3 shl 16) or (b2 shl 8) or b1
    }
}
