/*
 * Callback contract for the stages of an image request, each tied to a string id: request start
 * and success, intermediate and final image, failure and cancellation. Four of the six callbacks
 * also receive a mutable Params object that describes the request, and the final and intermediate
 * image callbacks carry the INFO type.
 */
package o

import android.net.Uri

interface ImageRequestListener<INFO> {
    fun onCancellation(id: String)
    fun onRequestStart(id: String, params: Params)
    fun onRequestSuccess(id: String, build: Any?, params: Params)
    fun onIntermediateImageSet(id: String, resolution: INFO)
    fun onSuccess(id: String, resolution: INFO, params: Params)
    fun onFailure(id: String, throwable: Throwable, params: Params)

    class Params {
        @JvmField var isPrefetch: Boolean = false
        @JvmField var progress: Float? = null
        @JvmField var headers: Any? = null
        // Width and height stay at -1 unless a caller assigns them.
        @JvmField var requestedWidth: Int = -1
        @JvmField var requestedHeight: Int = -1
        @JvmField var remoteExtras: Map<String, *>? = null
        @JvmField var metadata: Map<String, *>? = null
        @JvmField var localExtras: Map<String, *>? = null
        @JvmField var tags: Map<String, *>? = null
        @JvmField var customExtras: Map<String, *>? = null
        @JvmField var callerContext: Any? = null
        @JvmField var uri: Uri? = null
        @JvmField var aspectRatio: Float? = null

        companion object
    }
}
