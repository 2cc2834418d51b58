package o

/**
 * An [EntryLookup] over the sources of an [EntrySourceOwner] that caches the [Entry] built for each source.
 */
internal class CachedEntryLookup(
    private val context: ComponentContext,
    private val owner: EntrySourceOwner,
    private val matchOnly: Boolean = false,
) : EntryLookup {

    /**
     * Built from the cacheFactory so that each source maps to one reused Entry across
     * lookups and iterations.
     */
    private val resultCache: CachedFunction<EntrySource, Entry> =
        context.components().cacheFactory.createCachedFunction { source: EntrySource ->
            EntryFactory.shared.fromSource(source, context, matchOnly)
        }

    override fun findEntry(key: EntryKey): Entry? {
        val source = owner.findSource(key)
        // The key-based fallback runs only when no source matches, and its result is not cached.
        return source?.let { resultCache(it) }
            ?: EntryFactory.shared.fromKey(key, owner, context)
    }

    // The implicit entry is appended after the source entries; absent entries are skipped.
    override fun iterator(): Iterator<Entry> = owner.sources().asSequence()
        .map(resultCache)
        .plus(
            EntryFactory.shared.fromKey(
                EntryKeys.shared.implicitKey,
                owner,
                context,
            ),
        )
        .filterNotNull()
        .iterator()

    /**
     * Kept in step with iterator(), which adds the implicit entry after the sources.
     */
    override fun isEmpty(): Boolean = owner.sources().isEmpty() &&
        !owner.hasImplicitEntry()
}
