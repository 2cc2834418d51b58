/*
 * Read-only map from names to entries, where each entry holds a value and an optional memory-cache
 * key. Instances start empty or come from Builder. Builder copies the entries both when it is
 * created from a Parameters and again on build, so later builder changes never reach a Parameters
 * that was already built. Equality and hashing depend only on the entries map.
 */
package o

class Parameters private constructor(
    private val entries: Map<String, Entry>
) : Iterable<Pair<String, Parameters.Entry>> {

    constructor() : this(emptyMap())

    companion object {
        @JvmField
        val EMPTY = Parameters()
    }

    /**
     * Returns a parameter from the [Parameters]. Null if it's not present.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> value(key: String): T {
        // The cast is unchecked, so a wrong T only fails where the caller uses the result.
        return entries[key]?.value as T
    }

    fun isEmpty(): Boolean {
        return entries.isEmpty()
    }

    /**
     * Keeps only entries that have a memory-cache key, in the map's iteration order, and maps each
     * name to that key rather than to the value.
     */
    fun nonNullValues(): Map<String, String> {
        if (isEmpty()) return emptyMap()
        val values = LinkedHashMap<String, String>()
        for ((key, entry) in entries) {
            val memoryCacheKey = entry.memoryCacheKey
            if (memoryCacheKey != null) values[key] = memoryCacheKey
        }
        return values
    }

    override operator fun iterator(): Iterator<Pair<String, Entry>> {
        // Iterates over a new list of pairs, so the Parameters cannot be changed through the
        // iterator.
        return entries.map { it.key to it.value }.iterator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Parameters &&
            entries == other.entries
    }

    override fun hashCode(): Int {
        return entries.hashCode()
    }

    override fun toString(): String {
        return "Parameters(entries=$entries)"
    }

    fun toBuilder(): Builder {
        return Builder(this)
    }

    class Entry(val value: Any?, val memoryCacheKey: String?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Entry &&
                value == other.value &&
                memoryCacheKey == other.memoryCacheKey
        }

        override fun hashCode(): Int {
            var result = value?.hashCode() ?: 0
            // Kotlin's hashCode on a nullable value yields 0 for null, which keeps this consistent
            // with equals when memoryCacheKey is null.
            result = 31 * result + memoryCacheKey.hashCode()
            return result
        }

        override fun toString(): String {
            return "Entry(value=$value, memoryCacheKey=$memoryCacheKey)"
        }
    }

    class Builder {
        private val entries: MutableMap<String, Entry>

        constructor() {
            entries = LinkedHashMap()
        }

        constructor(parameters: Parameters) {
            // Copies the entries so that edits in the builder leave the source Parameters
            // unchanged.
            entries = parameters.entries.toMutableMap()
        }

        fun build(): Parameters {
            return Parameters(entries.toMap())
        }
    }
}
