/*
 * Adapts ImageFormatDetector to FileFormat.Detector: detect maps its answer through
 * KnownFileFormats.forType, and headerLength reports the checker's header size.
 */
package app

import o.ImageFormatDetector

/** The resolver's built-in detector: o.ImageFormatDetector's checks, answered as file formats. */
class DefaultFormatDetector : FileFormat.Detector {
    private val checker = ImageFormatDetector()

    override fun detect(bytes: ByteArray, length: Int): FileFormat =
        KnownFileFormats.forType(checker.determineFormat(bytes, length))

    override fun headerLength(): Int = checker.headerSize
}
