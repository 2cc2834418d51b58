package app

/** The version of this runtime, as Version.CURRENT. */
internal object VersionProvider {
    fun current(): Version = Version(1, 9, 24)
}
