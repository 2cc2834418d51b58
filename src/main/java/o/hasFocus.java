/*
 * Pairs a bitmap with the pool it goes back to: get() hands out the bitmap and recycle() returns
 * it to the pool.
 */
package o;

import android.graphics.Bitmap;

/** A bitmap as a resource; recycling hands it back to its pool. */
public class hasFocus implements createLayout<Bitmap> {
    private final Bitmap bitmap;
    private final AppCompatToggleButtonInspectionCompanion pool;

    public hasFocus(Bitmap bitmap, AppCompatToggleButtonInspectionCompanion pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    /** Null for a null bitmap. */
    public static hasFocus Fr_(Bitmap bitmap, AppCompatToggleButtonInspectionCompanion pool) {
        return bitmap == null ? null : new hasFocus(bitmap, pool);
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public void recycle() {
        // After this call the bitmap belongs to the pool, so whatever get() returned should no
        // longer be drawn.
        pool.put(bitmap);
    }
}
