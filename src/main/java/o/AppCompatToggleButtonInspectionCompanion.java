/*
 * Bitmaps returned through put may be handed out again by the two create methods.
 */
package o;

import android.graphics.Bitmap;

/** A bitmap pool: hands out bitmaps of a size and config and takes them back for reuse. */
public interface AppCompatToggleButtonInspectionCompanion {
    void trimMemory(int level);

    void put(Bitmap bitmap);

    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    /** A bitmap whose pixels need not be cleared. */
    Bitmap createBitmapDefault(int width, int height, Bitmap.Config config);

    void clearMemory();
}
