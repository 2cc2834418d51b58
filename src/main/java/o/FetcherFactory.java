/*
 * Two static helpers pass a context and a URI straight to Glide's ThumbFetcher, one for images and
 * one for videos. Each returns a DataFetcher of the thumbnail's stream, and nothing is read until
 * Glide calls loadData on that fetcher.
 */
package o;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

import java.io.InputStream;

/** Fetchers that read a media-store item's thumbnail from this device. */
final class FetcherFactory {
    private FetcherFactory() {
    }

    /** The thumbnail of a media-store image. */
    static DataFetcher<InputStream> createLocalFetcher(Context context, Uri uri) {
        return ThumbFetcher.buildImageFetcher(context, uri);
    }

    /** The thumbnail of a media-store video. */
    static DataFetcher<InputStream> createLocalThumbnailFetcher(Context context, Uri uri) {
        return ThumbFetcher.buildVideoFetcher(context, uri);
    }
}
