/*
 * Finds a class source by key or lists all sources, and reports whether EntryFactory may make the
 * implicit entry.
 */
package o

/**
 * A package of Java classes: its classes by name, and whether it has an implicit entry (the
 * package's own info) that no class stands for.
 */
interface EntrySourceOwner {
    fun findSource(key: EntryKey): EntrySource?

    fun sources(): Collection<EntrySource>

    fun hasImplicitEntry(): Boolean
}
