/*
 * Bitmap store that keeps nothing: each request allocates a new Bitmap, and each bitmap handed
 * back is recycled at once, so trimming and clearing have nothing to release.
 */
package o;

import android.graphics.Bitmap;

public class NonPoolingBitmapStore implements AppCompatToggleButtonInspectionCompanion
{
    @Override
    public void trimMemory(final int level) {
    }
    
    @Override
    public void put(final Bitmap bitmap) {
        // After recycling, the bitmap can no longer be drawn.
        bitmap.recycle();
    }
    
    @Override
    public Bitmap createBitmap(final int width, final int height, final Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
    
    @Override
    public Bitmap createBitmapDefault(final int width, final int height, final Bitmap.Config config) {
        return this.createBitmap(width, height, config);
    }
    
    @Override
    public void clearMemory() {
    }
}
