/*
 * Each call wraps the given function in a new CachedFunction with its own empty cache.
 */
package o

/** Makes the caches of the components' users. */
class CacheFactory {
    fun <K : Any, V : Any> createCachedFunction(compute: (K) -> V): CachedFunction<K, V> = CachedFunction(compute)
}
