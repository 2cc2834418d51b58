/*
 * getAllocationByteCount counts the whole allocation, which can exceed what the bitmap's current
 * size needs when its memory is reused.
 */
package app;

import android.graphics.Bitmap;

/** Memory sizes of bitmaps. */
final class BitmapSizes {
    private BitmapSizes() {
    }

    /** Bytes the bitmap's pixels take; a recycled bitmap counts as 0. */
    static int sizeOf(Bitmap bitmap) {
        return bitmap.isRecycled() ? 0 : bitmap.getAllocationByteCount();
    }
}
