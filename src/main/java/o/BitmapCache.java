/*
 * Key and value types of an in-memory bitmap cache. Keys compare by both the key string and the
 * extras map, so the same key string with different extras makes separate entries. A Value pairs
 * the bitmap with its own extras.
 */
package o;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.Map;

/** The memory cache's key and cached value: a bitmap and the extras stored with it. */
public interface BitmapCache {

    /** A cache key: the request's key string and the extras that set the cached variant. */
    final class Key {
        public final String key;
        public final Map<String, String> extras;

        public Key(String key, Map<String, String> extras) {
            this.key = key;
            // Null extras become an empty map, so equals and hashCode need no null check on them,
            // and a key made with null extras equals one made with an empty map.
            this.extras = extras == null ? Collections.emptyMap() : extras;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Key && key.equals(((Key) other).key) && extras.equals(((Key) other).extras);
        }

        @Override
        public int hashCode() {
            return 31 * key.hashCode() + extras.hashCode();
        }
    }

    final class Value {
        public final Bitmap bitmap;
        public final Map<String, ? extends Object> extras;

        public Value(Bitmap bitmap, Map<String, ? extends Object> extras) {
            this.bitmap = bitmap;
            this.extras = extras;
        }
    }
}
