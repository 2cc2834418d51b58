/*
 * Holds, on one shared instance, the fixed key that EntryFactory checks before making an implicit
 * entry.
 */
package o

/** Keys that name entries no class stands for. */
class EntryKeys private constructor() {
    /** A package's own info. */
    val implicitKey = EntryKey("package-info")

    companion object {
        @JvmField
        val shared = EntryKeys()
    }
}
