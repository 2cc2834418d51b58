/*
 * The default is an anonymous object with no members, and each call makes a new instance.
 */
package o

/** The component that Components falls back to when none is given. */
interface ExtraProvider {
    companion object {
        /** A new provider that adds nothing of its own. */
        fun createDefault(): ExtraProvider = object : ExtraProvider {}
    }
}
