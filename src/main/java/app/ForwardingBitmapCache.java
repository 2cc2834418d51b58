package app;

import android.graphics.Bitmap;

import java.util.Map;

import o.BitmapStore;

/** Holds no entries itself; every put goes straight to the delegate together with the bitmap's size. */
public final class ForwardingBitmapCache implements BitmapCache {
    private final BitmapStore delegate;

    /**
     * Nothing is held here, so there is nothing to trim.
     */
    @Override
    public final void trimMemory(int i) {
    }

    public ForwardingBitmapCache(BitmapStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void put(ImageCache.Key key, Bitmap bitmap, Map<String, ? extends Object> map) {
        this.delegate.putBitmap(key, bitmap, map, BitmapSizes.sizeOf(bitmap));
    }

    @Override
    public final ImageCache.Entry get(ImageCache.Key key) {
        // Always a miss, because entries are kept only by the delegate.
        return null;
    }
}
