/*
 * The provider pairs each way of getting memory with a way to return it, for bitmaps, byte arrays
 * and int arrays.
 */
package o;

import android.graphics.Bitmap;

/** A GIF frame decoder; it takes its bitmaps and buffers from a provider. */
public interface onSetTextAppearance {
    /** Hands out and takes back the bitmaps and arrays that decoding uses. */
    interface onTransact {
        Bitmap createBitmap(int width, int height, Bitmap.Config config);

        void release(Bitmap bitmap);

        byte[] obtainByteArray(int size);

        void release(byte[] bytes);

        int[] obtainIntArray(int size);

        void releaseIntArray(int[] array);
    }
}
