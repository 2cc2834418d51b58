/*
 * Three static checks, each a direct call into Glide's MediaStoreUtil with no logic of its own.
 * isMediaUri answers only for image Uris and isThumbnailUri only for video Uris, so a caller that
 * needs both kinds must call both.
 */
package o;

import android.net.Uri;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

/** Media-store Uri and thumbnail-size checks. */
final class UriUtils {
    private UriUtils() {
    }

    /** Whether the size is small enough for the media store's own thumbnails. */
    static boolean isValidSize(int width, int height) {
        return MediaStoreUtil.isThumbnailSize(width, height);
    }

    /** Whether the Uri names an image in the media store. */
    static boolean isMediaUri(Uri uri) {
        return MediaStoreUtil.isMediaStoreImageUri(uri);
    }

    /** Whether the Uri names a video in the media store, whose thumbnail stands for a frame. */
    static boolean isThumbnailUri(Uri uri) {
        return MediaStoreUtil.isMediaStoreVideoUri(uri);
    }
}
