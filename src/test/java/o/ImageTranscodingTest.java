/*
 * Tests the image cache plumbing under Robolectric with native graphics. A transcoder turns a
 * bitmap drawable into PNG bytes and gives the bitmap back to the store. A data cache key digests
 * its source key and then its signature. A GIF bitmap provider reuses pooled arrays, and an asset
 * fetcher reports a missing file.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import java.io.FileNotFoundException;
import java.security.MessageDigest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageTranscodingTest {
  @Test
  public void bitmapDrawablesBecomeCompressedBytesAndTheBitmapGoesBackToThePool() {
    Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.RED);
    DrawableTranscoder transcoder = new DrawableTranscoder(new NonPoolingBitmapStore(),
        new BitmapCompressor(Bitmap.CompressFormat.PNG, 100), null);
    Drawable drawable = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap);

    // A 3 by 2 red bitmap goes in, and decoding the PNG bytes gives the same width and colour
    // back.
    byte[] png = transcoder.read(resource(drawable), new setFontVariationSettings()).get();
    Bitmap decoded = BitmapFactory.decodeByteArray(png, 0, png.length);
    assertEquals(3, decoded.getWidth());
    assertEquals(Color.RED, decoded.getPixel(1, 1));
    // The source bitmap is recycled once it has been compressed.
    assertTrue(bitmap.isRecycled());
    // A drawable that is not a BitmapDrawable is not transcoded and gives null.
    assertNull(transcoder.read(resource(new ColorDrawable(Color.RED)), new setFontVariationSettings()));
  }

  /**
   * Wraps a drawable as a resource whose recycle does nothing.
   */
  private static createLayout<Drawable> resource(Drawable drawable) {
    return new createLayout<Drawable>() {
      @Override public Drawable get() { return drawable; }
      @Override public void recycle() { }
    };
  }

  @Test
  public void dataKeysDigestSourceThenSignature() throws Exception {
    CacheKey source = digest -> digest.update((byte) 1);
    CacheKey signature = digest -> digest.update((byte) 2);
    MessageDigest expected = MessageDigest.getInstance("SHA-256");
    // Source byte 1 then signature byte 2 must match a digest of {1, 2}. Swapping the two keys
    // gives a key that is not equal.
    expected.update(new byte[] {1, 2});
    MessageDigest actual = MessageDigest.getInstance("SHA-256");
    new DataCacheKey(source, signature).updateDigest(actual);
    assertArrayEquals(expected.digest(), actual.digest());
    assertEquals(new DataCacheKey(source, signature), new DataCacheKey(source, signature));
    assertFalse(new DataCacheKey(source, signature).equals(new DataCacheKey(signature, source)));
  }

  @Test
  public void gifBitmapProviderReusesPooledArrays() {
    PooledGifBitmapProvider provider = new PooledGifBitmapProvider(new NonPoolingBitmapStore(), new ArrayPool(1024));
    byte[] bytes = provider.obtainByteArray(16);
    provider.release(bytes);
    // A released 16-byte array is handed out again for a request of 10, so a pooled array may be
    // larger than asked.
    assertSame(bytes, provider.obtainByteArray(10));
    // That array is now out of the pool again, so this request gets a new array of exactly 10.
    assertEquals(10, provider.obtainByteArray(10).length);
    // Without an array pool the provider still allocates arrays of the requested size.
    assertEquals(4, new PooledGifBitmapProvider(new NonPoolingBitmapStore(), null).obtainIntArray(4).length);
    Bitmap bitmap = provider.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
    provider.release(bitmap);
    assertTrue(bitmap.isRecycled());
  }

  @Test
  public void assetFetcherReportsAMissingAsset() {
    AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
    AssetDescriptorFetcher fetcher = new AssetDescriptorFetcher(assets, "missing.gif");
    Exception[] error = new Exception[1];
    fetcher.load(null, new AsyncLoader.Callback<Object>() {
      @Override public void onSuccess(Object result) { }
      @Override public void onError(Exception e) { error[0] = e; }
    });
    assertTrue(error[0] instanceof FileNotFoundException);
    // Assets are reported as a local data source.
    assertEquals(RequestSource.LOCAL, fetcher.getDataSource());
    fetcher.cleanup();
  }
}
