/*
 * Creates one FileFormat per listed image type, named after that type and given its file
 * extension. Each format is recorded in a map as it is created, so forType can look it up from its
 * type.
 */
package app

import o.ImageType
import o.ImageTypes

/** The file formats that the default detector reports, one per [ImageType] of o.ImageFormatDetector. */
object KnownFileFormats {
    /**
     * Declared before the fields because their initialisers call of, and an object's properties
     * initialise in source order.
     */
    private val formats = HashMap<ImageType, FileFormat>()

    private fun of(type: ImageType): FileFormat =
        FileFormat(type.name, type.fileExtension).also { formats[type] = it }

    @JvmField val JPEG = of(ImageTypes.JPEG)
    @JvmField val PNG = of(ImageTypes.PNG)
    @JvmField val GIF = of(ImageTypes.GIF)
    @JvmField val BMP = of(ImageTypes.BMP)
    @JvmField val ICO = of(ImageTypes.ICO)
    @JvmField val WEBP_SIMPLE = of(ImageTypes.WEBP_SIMPLE)
    @JvmField val WEBP_LOSSLESS = of(ImageTypes.WEBP_LOSSLESS)
    @JvmField val WEBP_EXTENDED = of(ImageTypes.WEBP_EXTENDED)
    @JvmField val WEBP_EXTENDED_WITH_ALPHA = of(ImageTypes.WEBP_EXTENDED_WITH_ALPHA)
    @JvmField val WEBP_ANIMATED = of(ImageTypes.WEBP_ANIMATED)
    @JvmField val HEIF = of(ImageTypes.HEIF)
    @JvmField val AVIF = of(ImageTypes.AVIF)
    @JvmField val TIFF = of(ImageTypes.TIFF)

    /** Binary XML (Android drawables): reported only when the resolver allows it. */
    @JvmField val RESTRICTED = of(ImageTypes.BINARY_XML)

    /** The file format for a detected type; FileFormat.UNKNOWN for anything else. */
    @JvmStatic
    fun forType(type: ImageType): FileFormat = formats[type] ?: FileFormat.UNKNOWN
}
