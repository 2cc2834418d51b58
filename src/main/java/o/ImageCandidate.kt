/*
 * Keeps a source string, its Uri parsed once, its pixel area and its cache control, all fixed at
 * construction.
 */
package o

import android.net.Uri

/**
 * One of an image's sources: its address, its size in pixels and how it may use the caches.
 */
class ImageCandidate @JvmOverloads constructor(
    private val source: String,
    width: Double = 0.0,
    height: Double = 0.0,
    private val cacheControl: CacheControl = CacheControl.DEFAULT,
) {
    /**
     * This is an area, not a width: 100 by 50 gives 5000, and omitted sizes give 0.
     */
    private val size = width * height
    private val uri: Uri = Uri.parse(source)

    fun getSource(): String = source

    fun getSize(): Double = size

    fun getUri(): Uri = uri

    fun getCacheControl(): CacheControl = cacheControl
}
