/*
 * Loads thumbnails for Uris in the image-loading pipeline. The generic entry points
 * isHideOnContentScrollEnabled and onTransact cast the model to Uri and delegate to handles and
 * buildLoadData. buildLoadData returns load data keyed by the Uri, with a local thumbnail fetcher,
 * only when the size passes UriUtils.isValidSize and the options carry an ORIGINAL_SIZE_OPTION of
 * -1. In every other case it returns null, so this loader does not serve the request. Factory
 * creates a new loader on each asBinder call.
 */
package o;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public class ThumbnailUriLoader implements fixDrawable {
    private final Context appContext;

    @Override
    public boolean isHideOnContentScrollEnabled(Object model) {
        return handles((Uri) model);
    }

    @Override
    public fixDrawable.asInterface onTransact(Object model, int width, int height, setFontVariationSettings options) {
        return buildLoadData((Uri) model, width, height, options);
    }

    public ThumbnailUriLoader(Context appContext) {
        // Keeps the application context, so the loader does not hold a shorter-lived caller
        // context.
        this.appContext = appContext.getApplicationContext();
    }

    public fixDrawable.asInterface<InputStream> buildLoadData(Uri uri, int width, int height, setFontVariationSettings options) {
        if (!UriUtils.isValidSize(width, height) || !isSizeUnknown(options)) {
            return null;
        }

        return new fixDrawable.asInterface<>(new ObjectKey(uri), FetcherFactory.createLocalThumbnailFetcher(appContext, uri));
    }

    private boolean isSizeUnknown(setFontVariationSettings options) {
        Long originalSize = options.RemoteActionCompatParcelizer(LoadOptions.ORIGINAL_SIZE_OPTION);
        // A missing option gives null and so false, and only an explicit -1 passes. For example,
        // 500 fails, and buildLoadData then returns null.
        return originalSize != null && originalSize == -1;
    }

    public boolean handles(Uri uri) {
        return UriUtils.isThumbnailUri(uri);
    }

    public static class Factory implements forceDrawableStateChange<Uri, InputStream> {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public fixDrawable<Uri, InputStream> asBinder(DialogTitle multiFactory) {
            return new ThumbnailUriLoader(context);
        }

        /**
         * Factory holds nothing to release, so teardown does nothing.
         */
        @Override
        public void onRequestSendAccessibilityEvent() {

        }
    }

}
