package app

/**
 * A version made of major, minor and patch components, packed into one int for comparison.
 *
 * <li> The major representation is shifted by 16.
 * <li> The minor representation is shifted by 8.
 * <li> The patch representation is not shifted.
 */
public class Version(
    @JvmField public val major: Int,
    @JvmField public val minor: Int,
    @JvmField public val patch: Int,
) : Comparable<Version> {
    private val version = versionOf(
        major, minor, patch
    )

    public constructor(major: Int, minor: Int) : this(major, minor, 0)

    override fun toString(): String {
        return "$major.$minor.$patch"
    }

    override operator fun compareTo(other: Version): Int {
        // Subtraction cannot overflow, because packed values stay within 0 to 0xFFFFFF.
        return version - other.version
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val that = other as? Version ?: return false

        return this.version == that.version
    }

    /**
     * Equal versions share the packed int, so it serves directly as the hash.
     */
    override fun hashCode(): Int = version

    private fun versionOf(major: Int, minor: Int, patch: Int): Int {
        // Each component must fit in 8 bits; 1.2.3 packs to 0x010203, which is 66051.
        require(major in 0..0xFF && minor in 0..0xFF && patch in 0..0xFF) {
            "Version components are out of range: $major.$minor.$patch"
        }
        return major shl 16 or (minor shl 8) or patch
    }

    public companion object {
        @JvmField
        public val CURRENT: Version = VersionProvider.current()
    }
}
