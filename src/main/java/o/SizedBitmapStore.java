/*
 * An in-memory BitmapStore on android.util.LruCache. Each entry weighs the size its caller passed
 * to putBitmap, so maxSize is counted in those same units, and memory-trim callbacks empty or
 * halve the cache.
 */
package o;

import android.content.ComponentCallbacks2;
import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.Map;

/** Keeps bitmaps strongly, least recently used dropped first, up to a total size in bytes. */
public final class SizedBitmapStore implements BitmapStore {
    private final LruCache<BitmapCache.Key, Sized> cache;

    private static final class Sized {
        final BitmapCache.Value value;
        final int size;

        Sized(BitmapCache.Value value, int size) {
            this.value = value;
            this.size = size;
        }
    }

    public SizedBitmapStore(int maxSize) {
        cache = new LruCache<BitmapCache.Key, Sized>(maxSize) {
            @Override
            protected int sizeOf(BitmapCache.Key key, Sized entry) {
                return entry.size;
            }
        };
    }

    @Override
    public void trimMemory(int level) {
        // TRIM_MEMORY_BACKGROUND and higher levels clear everything. Levels from
        // TRIM_MEMORY_RUNNING_LOW up to it, such as TRIM_MEMORY_UI_HIDDEN, halve the current
        // total, so 6 MB held drops to at most 3 MB. Lower levels do nothing.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            cache.evictAll();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            cache.trimToSize(cache.size() / 2);
        }
    }

    @Override
    public BitmapCache.Value get(BitmapCache.Key key) {
        Sized entry = cache.get(key);
        return entry == null ? null : entry.value;
    }

    @Override
    public void putBitmap(BitmapCache.Key key, Bitmap bitmap, Map<String, ? extends Object> extras, int size) {
        // An entry bigger than the whole cache is not stored, and any older entry under that key
        // is removed so get stops returning it.
        if (size > cache.maxSize()) {
            cache.remove(key);
            return;
        }
        cache.put(key, new Sized(new BitmapCache.Value(bitmap, extras), size));
    }
}
