/*
 * Each fetch first checks a process-wide bitmap cache keyed by Uri. On a miss, unless only the
 * memory cache was asked for, it opens the Uri through the ContentResolver, decodes it with
 * BitmapFactory, caches the bitmap and completes the returned handle with it or with the failure.
 * Everything runs on the calling thread, so setResult or setFailure has already been called when
 * the handle is returned.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.LruCache;

import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

/**
 * Builds controllers that load images from content, file or resource Uris, decoded as bitmaps and
 * kept in a memory cache that memory-cache lookups read.
 */
public class UriControllerBuilder extends AbstractControllerBuilder<UriControllerBuilder, Uri, Bitmap, Bitmap> {
    /**
     * Capacity is counted in bytes through sizeOf. 8 * 1024 * 1024 is 8388608, so two 1000 by 1000
     * ARGB_8888 bitmaps of 4000000 bytes each fit, and a third evicts the least recently used one.
     */
    private static final LruCache<Uri, Bitmap> MEMORY = new LruCache<Uri, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(Uri key, Bitmap value) {
            return value.getAllocationByteCount();
        }
    };

    private final Context context;

    public UriControllerBuilder(Context context, Set<ControllerListener> listeners, Set<ControllerListener2> secondaryListeners) {
        super(context, listeners, secondaryListeners);
        this.context = context;
    }

    @Override
    protected ControllerImpl createControllerImpl() {
        String id = nextId();
        return new ControllerImpl(id, getDataSourceSupplier(getControllerId(), id));
    }

    @Override
    protected DataSourceHandle<Bitmap> fetchDecodedImage(ControllerId controllerId, String id, Uri uri, Object callerContext, CacheChoice cacheChoice) {
        DataSourceHandle<Bitmap> result = new DataSourceHandle<>();
        Bitmap cached = MEMORY.get(uri);
        if (cached != null || cacheChoice == CacheChoice.BITMAP_MEMORY_CACHE) {
            // A memory-cache lookup that misses finishes without an image.
            result.setResult(cached, true);
            return result;
        }
        // openInputStream may return null, which is treated like an undecodable stream and ends in
        // setFailure.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + uri);
            }
            MEMORY.put(uri, bitmap);
            result.setResult(bitmap, true);
        } catch (IOException e) {
            result.setFailure(e);
        }
        return result;
    }
}
