/*
 * A two-value switch that an image source reads to decide between using the caches and fetching
 * anew.
 */
package o

/** How an image source may use the caches: as usual, or always fetched anew. */
enum class CacheControl {
    DEFAULT,
    RELOAD,
}
