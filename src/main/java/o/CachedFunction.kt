/*
 * A memoizing function: the first call for a key runs compute, and later calls return the stored
 * value.
 */
package o

/** A function that computes its value once for each key and then answers from its cache. */
class CachedFunction<K : Any, V : Any>(private val compute: (K) -> V) : (K) -> V {
    private val values = HashMap<K, V>()

    /**
     * Synchronized, so concurrent callers neither corrupt the HashMap nor compute one key twice;
     * compute runs while the lock is held.
     */
    @Synchronized
    override fun invoke(key: K): V = values.getOrPut(key) { compute(key) }
}
