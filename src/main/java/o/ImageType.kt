/*
 * A format's name and file extension; toString gives the name, and UNKNOWN has no extension.
 */
package o

/**
 * An image format found by [ImageFormatDetector]: its name and the usual file extension.
 */
class ImageType(val name: String, val fileExtension: String?) {

    /** Tells the format of an image from its first bytes. */
    interface Checker {
        /**
         * The number of leading bytes a checker needs. determineFormat receives those bytes
         * together with the count actually read.
         */
        val headerSize: Int
        fun determineFormat(peekBytes: ByteArray, length: Int): ImageType
    }

    override fun toString(): String = name

    companion object {
        @JvmField
        val UNKNOWN = ImageType("UNKNOWN", null)
    }
}
