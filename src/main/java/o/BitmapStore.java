/*
 * Bitmap cache contract: keyed lookup, insertion with extras and size, and trimming by memory
 * level.
 */
package o;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapStore {
    void trimMemory(int level);

    BitmapCache.Value get(BitmapCache.Key key);

    void putBitmap(BitmapCache.Key key, Bitmap bitmap, Map<String, ? extends Object> extras, int size);
}
