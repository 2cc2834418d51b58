package o

/** The metadata of a compiled Kotlin class: its kind, version, data and strings. */
class KotlinClassData(val kind: Int, val version: MetadataVersion, val data: Array<String>, val strings: Array<String>) : LookupResult
