/*
 * Holds version numbers as VersionNumbers does. isReadableBy calls isCompatibleWith on this
 * version with the reader as argument. DEFAULT takes three parts: major, minor and patch.
 */
package o

import app.VersionNumbers

/** The version of a compiled class's Kotlin metadata, or of the reader that reads it. */
class MetadataVersion(vararg numbers: Int) : VersionNumbers(*numbers) {
    fun isReadableBy(reader: MetadataVersion): Boolean = isCompatibleWith(reader)

    companion object {
        /** The version of the Kotlin runtime this program runs on. */
        @JvmField
        val DEFAULT = KotlinVersion.CURRENT.let { MetadataVersion(it.major, it.minor, it.patch) }
    }
}
