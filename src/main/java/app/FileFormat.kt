/*
 * Value type naming a file format with an optional extension; the nested Detector contract maps
 * header bytes to a format, and UNKNOWN marks no match.
 */
package app

class FileFormat {

    /**
     * Implementations inspect the first length bytes of bytes and report how many header bytes
     * they need.
     */
    interface Detector {
        fun detect(bytes: ByteArray, length: Int): FileFormat
        fun headerLength(): Int
    }

    private val formatName: String
    @JvmField
    val fileExtension: String?

    fun getName(): String {
        return formatName
    }

    override fun toString(): String {
        return formatName
    }

    /**
     * Combines name and nullable extension, the same two fields equals compares.
     */
    override fun hashCode(): Int {
        var result = formatName.hashCode()
        result = 31 * result + (fileExtension?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FileFormat) return false

        if (formatName != other.formatName) return false

        if (fileExtension != other.fileExtension) return false

        return true
    }

    constructor(
        name: String,
        parcelizer: String?
    ){
        formatName = name
        fileExtension = parcelizer
    }

    companion object {

        @JvmField
        val UNKNOWN = FileFormat("UNKNOWN", null)

    }
}
