/*
 * DEFAULT is one shared instance with no members, so callers can test for it by identity.
 */
package o

/** Where a declaration is stored; [DEFAULT] when that is not known. */
interface CardStorage {
    companion object {
        @JvmField
        val DEFAULT: CardStorage = object : CardStorage {}
    }
}
