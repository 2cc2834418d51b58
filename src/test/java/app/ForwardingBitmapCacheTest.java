/*
 * Checks that ForwardingBitmapCache passes each bitmap it is given to its SizedBitmapStore, and
 * never answers a get itself.
 */
package app;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import java.util.Collections;
import o.SizedBitmapStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForwardingBitmapCacheTest {
  @Test
  public void handsBitmapsToTheStoreWithTheirSizeAndKeepsNone() {
    SizedBitmapStore store = new SizedBitmapStore(100);
    ForwardingBitmapCache cache = new ForwardingBitmapCache(store);
    ImageCache.Key small = new ImageCache.Key("small", null);
    ImageCache.Key large = new ImageCache.Key("large", null);
    // A 5x5 ARGB_8888 bitmap takes 100 bytes and the 10x10 one 400; the store created with 100
    // keeps the first and has nothing for the second.
    Bitmap four = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888);
    cache.put(small, four, Collections.singletonMap("k", "v"));
    cache.put(large, Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), null);
    assertSame(four, store.get(small).bitmap);
    assertNull(store.get(large));
    // get returns null even for a key the store holds, so reads never come back through this
    // cache.
    assertNull(cache.get(small));
  }
}
