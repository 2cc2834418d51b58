/*
 * Routes every allocation and release for the onTransact interface to one of two pools. Bitmaps go
 * to bitmapPool, which is used without a null check. Byte and int arrays go to arrayPool, which
 * may be null.
 */
package o;

import android.graphics.Bitmap;

/**
 * Adapts the bitmap and array pools to the onTransact allocation interface.
 */
public final class PooledGifBitmapProvider implements onSetTextAppearance.onTransact {
  private final AppCompatToggleButtonInspectionCompanion bitmapPool;

  /**
   * May be null; each array method checks it before use.
   */
  private final AppCompatTextViewAutoSizeHelperImpl arrayPool;

  public PooledGifBitmapProvider(AppCompatToggleButtonInspectionCompanion bitmapPool,
      AppCompatTextViewAutoSizeHelperImpl arrayPool) {
    this.bitmapPool = bitmapPool;
    this.arrayPool = arrayPool;
  }

  @Override
  public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
    // Bitmaps always go through bitmapPool, both for creation and release.
    return bitmapPool.createBitmap(width, height, config);
  }

  @Override
  public void release(Bitmap bitmap) {
    // Returned to bitmapPool, the same pool that createBitmap draws from.
    bitmapPool.put(bitmap);
  }

  @Override
  public byte[] obtainByteArray(int size) {
    // With no array pool, arrays are freshly allocated and the release methods discard them.
    return arrayPool == null ? new byte[size] : arrayPool.get(size, byte[].class);
  }

  @Override
  public void release(byte[] bytes) {
    if (arrayPool == null) {
      return;
    }
    arrayPool.put(bytes);
  }

  @Override
  public int[] obtainIntArray(int size) {
    // Asks arrayPool by size and array class, as obtainByteArray does for byte arrays.
    return arrayPool == null ? new int[size] : arrayPool.get(size, int[].class);
  }

  @Override
  public void releaseIntArray(int[] array) {
    if (arrayPool == null) {
      return;
    }
    arrayPool.put(array);
  }
}
