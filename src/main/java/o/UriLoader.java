package o;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public class UriLoader implements fixDrawable {
    private final Context appContext;

    @Override
    public boolean isHideOnContentScrollEnabled(Object model) {
        // The model must be a Uri, or this throws ClassCastException.
        return handles((Uri) model);
    }

    @Override
    public fixDrawable.asInterface onTransact(Object model, int width, int height, setFontVariationSettings options) {
        return buildLoadData((Uri) model, width, height, options);
    }

    /**
     * Keeps the application context so the loader does not hold on to a shorter-lived context.
     */
    public UriLoader(Context appContext) {
        this.appContext = appContext.getApplicationContext();
    }

    public fixDrawable.asInterface<InputStream> buildLoadData(Uri uri, int width, int height, setFontVariationSettings options) {
        // Unlike the thumbnail loader, this checks only the size, not the original-size option.
        if (UriUtils.isValidSize(width, height)) {
            return new fixDrawable.asInterface<>(new ObjectKey(uri), FetcherFactory.createLocalFetcher(appContext, uri));
        }
        return null;
    }

    public boolean handles(Uri uri) {
        // Only media URIs, as judged by UriUtils, are handled here.
        return UriUtils.isMediaUri(uri);
    }

    public static class Factory implements forceDrawableStateChange<Uri, InputStream> {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public fixDrawable<Uri, InputStream> asBinder(DialogTitle multiFactory) {
            return new UriLoader(context);
        }

        @Override
        public void onRequestSendAccessibilityEvent() {

        }
    }

}
