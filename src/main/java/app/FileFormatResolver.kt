/*
 * Detects a file format from a stream's leading bytes, trying the default detector first and then
 * custom detectors in list order. One lazily created shared instance holds this configuration, so
 * setters called on it affect every later detection. The header buffer is sized to the largest
 * header length any detector asks for, and marking streams are rewound after reading.
 */
package app

import com.facebook.common.internal.ByteStreams
import com.facebook.common.internal.Throwables
import java.io.IOException
import java.io.InputStream

class FileFormatResolver private constructor() {

    private var customDetectors: List<FileFormat.Detector>? = null
    private var restrictedFormatAllowed: Boolean = false
    private var maxHeaderLength: Int = 0

    private val defaultDetector: DefaultFormatDetector

    init {
        defaultDetector = DefaultFormatDetector()
        updateMaxHeaderLength()
    }

    private fun updateMaxHeaderLength() {
        // Recomputed whenever detectors change; for example, a default of 20 and a custom 32 give
        // a 32-byte buffer.
        maxHeaderLength = defaultDetector.headerLength()
        customDetectors?.forEach { parcelizerData ->
            maxHeaderLength = maxHeaderLength.coerceAtLeast(parcelizerData.headerLength())
        }
    }

    fun setCustomDetectors(extraParcelizerData: List<FileFormat.Detector>): FileFormatResolver {
        customDetectors = extraParcelizerData
        this.updateMaxHeaderLength()
        return this
    }

    fun setRestrictedFormatAllowed(shouldRejectCopyFiles: Boolean): FileFormatResolver {
        restrictedFormatAllowed = shouldRejectCopyFiles
        return this
    }

    @Throws(IOException::class)
    fun detectFormat(inputStream: InputStream): FileFormat {
        val buffer = ByteArray(maxHeaderLength)
        // May be fewer than the buffer size for short streams, so detectors get bytesRead rather
        // than buffer.size.
        val bytesRead: Int = readHeader(maxHeaderLength, inputStream, buffer)
        var result: FileFormat = defaultDetector.detect(buffer, bytesRead)

        // The restricted format is only reported when it has been explicitly allowed
        if (result == KnownFileFormats.RESTRICTED && !restrictedFormatAllowed) {
            result = FileFormat.UNKNOWN
        }

        // Identity check: a detector must return the UNKNOWN instance itself for the search to
        // continue.
        if (result !== FileFormat.UNKNOWN) return result

        // The first custom detector with a non-UNKNOWN answer wins; a null list skips straight to
        // UNKNOWN.
        customDetectors?.forEach { parcelizerData ->
            result = parcelizerData.detect(buffer, bytesRead)
            if (result !== FileFormat.UNKNOWN) return result
        }

        return FileFormat.UNKNOWN
    }

    companion object {
        private val instanceHolder: Lazy<FileFormatResolver> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FileFormatResolver() }

        /**
         * Reads up to [headerLength] bytes into [buffer], resetting the stream afterwards when it supports marking.
         */
        @Throws(IOException::class)
        private fun readHeader(headerLength: Int, inputStream: InputStream, buffer: ByteArray): Int {
            // detectFormat always sizes the buffer to exactly headerLength, so this holds there.
            check(buffer.size >= headerLength)
            var n = 0

            // Marking lets reset rewind the stream so the caller can read it from the start;
            // without it the header bytes stay consumed.
            if (inputStream.markSupported()) {
                try {
                    inputStream.mark(headerLength)
                    n = ByteStreams.read(inputStream, buffer, 0, headerLength)

                } finally {
                    inputStream.reset()
                }
            } else {
                n = ByteStreams.read(inputStream, buffer, 0, headerLength)
            }
            return n
        }

        @JvmStatic
        fun getInstance(): FileFormatResolver {
            return instanceHolder.value
        }

        @Throws(IOException::class)
        fun readFormat(inputStream: InputStream): FileFormat {
            return getInstance().detectFormat(inputStream)
        }

        @JvmStatic
        fun readFormatUnchecked(inputStream: InputStream): FileFormat {
            try {
                return readFormat(inputStream)
            } catch (e: IOException) {
                // Rethrows the IOException unchecked for callers that cannot declare it.
                throw Throwables.propagate(e)
            }
        }
    }
}
