/*
 * Copies the major, minor and patch of KotlinVersion.CURRENT into a new Version on each call.
 */
package app

/** The version of the Kotlin runtime on the class path, as Version.CURRENT. */
internal object VersionProvider {
    fun current(): Version = KotlinVersion.CURRENT.let { Version(it.major, it.minor, it.patch) }
}
