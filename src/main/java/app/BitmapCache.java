/*
 * Stores a bitmap with its extras under an ImageCache.Key and returns it as an ImageCache.Entry
 * for that same key.
 */
package app;

import android.graphics.Bitmap;

import java.util.Map;

/** A second-level bitmap cache that the memory cache hands its entries to. */
public interface BitmapCache {
    void trimMemory(int level);

    void put(ImageCache.Key key, Bitmap bitmap, Map<String, ? extends Object> extras);

    ImageCache.Entry get(ImageCache.Key key);
}
