/*
 * Creates Entry objects through the single shared factory. An entry built from a class source gets
 * a member lookup filtered by the methodsOnly flag, and the implicit entry is matched by key
 * alone.
 */
package o

/** Builds entries: a class's from its source, an implicit one from its key. */
class EntryFactory private constructor() {
    /** Indexes the class's members once; [methodsOnly] leaves out all but its methods. */
    fun fromSource(source: EntrySource, context: ComponentContext, methodsOnly: Boolean): Entry =
        Entry(source, LookupImpl(source) { !methodsOnly || it is ValueEntry })

    /** The owner's implicit entry, with no members, if [key] names it and the owner has one; else null. */
    fun fromKey(key: EntryKey, owner: EntrySourceOwner, context: ComponentContext): Entry? =
        if (key == EntryKeys.shared.implicitKey && owner.hasImplicitEntry()) Entry(null, Lookup.EmptyLookup.INSTANCE) else null

    companion object {
        @JvmField
        val shared = EntryFactory()
    }
}
