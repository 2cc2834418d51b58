/*
 * A single hook that takes the Uri plus optional data and returns the Uri to load.
 */
package app

import android.net.Uri

/** Rewrites an image's Uri before it is loaded. */
interface UriTransformer {
    fun apply(uri: Uri, data: Any?): Uri
}
