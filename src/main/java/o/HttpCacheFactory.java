/*
 * Creates okhttp's disk cache for HTTP responses.
 */
package o;

import android.content.Context;

import java.io.File;

import okhttp3.Cache;

/** The HTTP response cache in the app's cache folder. */
public class HttpCacheFactory {
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes, the most the cache keeps on disk.
     */
    static final long MAX_SIZE = 10L * 1024 * 1024;

    public Cache createCache(Context context) {
        return new Cache(new File(context.getCacheDir(), "http-cache"), MAX_SIZE);
    }
}
