/*
 * Combines keyed search with iteration over the same entries.
 */
package o

/** The entries of an owner, found by key or iterated. */
interface EntryLookup : Iterable<Entry> {
    fun findEntry(key: EntryKey): Entry?

    fun isEmpty(): Boolean
}
