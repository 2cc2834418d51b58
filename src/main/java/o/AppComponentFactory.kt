/*
 * Picks the image candidate whose size is nearest the cached width times height. It also picks the
 * nearest candidate that the image pipeline already holds in memory or on disk. One pass over the
 * list scores both.
 */
package o

import com.facebook.imagepipeline.core.ImagePipelineFactory
import kotlin.math.abs

public object AppComponentFactory {

    @JvmStatic
    @JvmOverloads
    fun getBestSourceForSize(cachedWidth: Int, cachedHeight: Int, imageSources: List<ImageCandidate>, percentageThreshold: Double = 1.0): SourceSelection {
        if (imageSources.isEmpty()) return SourceSelection(null, null)
        if (imageSources.size == 1) return SourceSelection(imageSources[0], null)
        // A single candidate is returned before this check, so non-positive sizes still give it
        // back.
        if (cachedWidth <= 0 || cachedHeight <= 0) return SourceSelection(null, null)
        val imagePipeline = ImagePipelineFactory.getInstance().imagePipeline
        val cachedPixels = cachedWidth * cachedHeight
        var bestSourcePercentage = java.lang.Double.MAX_VALUE
        var bestInCachePercentage = java.lang.Double.MAX_VALUE
        var bestSource: ImageCandidate? = null
        var bestInCache: ImageCandidate? = null
        imageSources.forEach {
            // With 100x100 cached pixels and threshold 1.0, size 8000 scores |1-0.8|=0.2 and so
            // does size 12000; strict < keeps the earlier one.
            val percentage = abs(1 - it.getSize().toDouble() / (cachedPixels * percentageThreshold))
            if (percentage < bestSourcePercentage) {
                bestSource = it
                bestSourcePercentage = percentage
            }
            // A candidate marked RELOAD never counts as cached, even when its URI is in a cache.
            if (percentage < bestInCachePercentage && it.getCacheControl() !== CacheControl.RELOAD && (imagePipeline.isInBitmapMemoryCache(it.getUri()) || imagePipeline.isInDiskCacheSync(it.getUri()))) {
                bestInCache = it
                bestInCachePercentage = percentage
            }
        }
        
        // A cached candidate with the same source as the best one is not reported separately.
        val finalBestInCache = if (bestInCache != null && bestSource != null
            && bestInCache!!.getSource() == bestSource!!.getSource()) null else bestInCache
        return SourceSelection(bestSource, finalBestInCache)
    }

    public class SourceSelection(@JvmField val bestResult: ImageCandidate?, @JvmField val bestResultInCache: ImageCandidate?)
}
