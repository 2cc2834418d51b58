/*
 * Shared ImageType instances, one per recognised format. ImageType keeps Object's equals, so
 * formats are matched by identity against these fields.
 */
package o

/** The formats that [ImageFormatDetector] recognises. */
object ImageTypes {
    @JvmField val JPEG = ImageType("JPEG", "jpeg")
    @JvmField val PNG = ImageType("PNG", "png")
    @JvmField val GIF = ImageType("GIF", "gif")
    @JvmField val BMP = ImageType("BMP", "bmp")
    @JvmField val ICO = ImageType("ICO", "ico")
    /**
     * The five WebP kinds share the webp extension and differ only by name and instance.
     */
    @JvmField val WEBP_SIMPLE = ImageType("WEBP_SIMPLE", "webp")
    @JvmField val WEBP_LOSSLESS = ImageType("WEBP_LOSSLESS", "webp")
    @JvmField val WEBP_EXTENDED = ImageType("WEBP_EXTENDED", "webp")
    @JvmField val WEBP_EXTENDED_WITH_ALPHA = ImageType("WEBP_EXTENDED_WITH_ALPHA", "webp")
    @JvmField val WEBP_ANIMATED = ImageType("WEBP_ANIMATED", "webp")
    @JvmField val HEIF = ImageType("HEIF", "heif")
    @JvmField val AVIF = ImageType("AVIF", "avif")
    @JvmField val BINARY_XML = ImageType("BINARY_XML", "xml")
    @JvmField val TIFF = ImageType("TIFF", "tiff")
}
