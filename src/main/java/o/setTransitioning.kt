/*
 * Holds an image probe and returns it unchanged.
 */
package o

/** A fetched image: its source. */
class setTransitioning(private val source: ImageProbe) {
    fun CoreComponentFactoryCompatWrapped(): ImageProbe = source
}
