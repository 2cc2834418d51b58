package app

import android.net.Uri

/**
 * A [UriTransformer] that returns the [Uri] unchanged.
 */
object IdentityUriTransformer : UriTransformer {

    /**
     * Returns the [Uri] unchanged.
     *
     * @param uri The [Uri] to apply the transformation to.
     * @param data Ignored.
     * @return The [Uri] unchanged.
     */
    override fun apply(uri: Uri, data: Any?): Uri {
        // The same instance is returned, so identity comparisons with the input hold.
        return uri
    }
}
