/*
 * An interface extending o.BitmapCache that adds Entry, a holder of one final o.BitmapCache.Value.
 */
package app;

/** The image memory cache's key and entry types (the key is o.BitmapCache.Key). */
public interface ImageCache extends o.BitmapCache {
    /** A cached bitmap as a weak cache hands it back. */
    final class Entry {
        public final o.BitmapCache.Value value;

        public Entry(o.BitmapCache.Value value) {
            this.value = value;
        }
    }
}
