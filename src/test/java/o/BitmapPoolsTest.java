/*
 * Covers three bitmap pooling pieces. GroupedLinkedMap groups values under equal keys and evicts
 * from the group requested longest ago. SizedBitmapStore keeps entries within a byte budget and
 * drops them on memory trimming. NonPoolingBitmapStore allocates fresh bitmaps and recycles
 * whatever it is given.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;
import android.graphics.Bitmap;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapPoolsTest {
  /**
   * Keys are equal by size alone and count offer calls, so the test can see the map hand back a
   * duplicate key.
   */
  private static final class SizeKey implements PoolableKey {
    final int size;
    int offered;

    SizeKey(int size) { this.size = size; }

    @Override public void offer() { offered++; }
    @Override public boolean equals(Object o) { return o instanceof SizeKey && ((SizeKey) o).size == size; }
    @Override public int hashCode() { return size; }
    @Override public String toString() { return "s" + size; }
  }

  @Test
  public void groupedMapEvictsFromTheLeastRecentlyRequestedGroup() {
    GroupedLinkedMap<SizeKey, String> map = new GroupedLinkedMap<>();
    map.put(new SizeKey(1), "a1");
    map.put(new SizeKey(2), "b1");
    SizeKey again = new SizeKey(1);
    map.put(again, "a2");
    // Putting under a key equal to an existing one adds to that group and offers the new key back
    // once.
    assertEquals(1, again.offered);
    // get removes the value it returns, the last one put, which leaves one value per group, as
    // toString shows.
    assertEquals("a2", map.get(new SizeKey(1)));
    assertEquals("GroupedLinkedMap( {s1:1}, {s2:1} )", map.toString());
    // The get made size 1 the most recently requested group, so removeLast empties size 2 first,
    // then size 1, then returns null.
    assertEquals("b1", map.removeLast());
    assertEquals("a1", map.removeLast());
    assertNull(map.removeLast());
    assertNull(map.get(new SizeKey(3)));
  }

  @Test
  public void sizedStoreKeepsWhatFitsAndTrimsOnMemoryPressure() {
    SizedBitmapStore store = new SizedBitmapStore(100);
    Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
    BitmapCache.Key a = new BitmapCache.Key("a", null);
    BitmapCache.Key b = new BitmapCache.Key("b", Collections.singletonMap("size", "2x2"));
    store.putBitmap(a, bitmap, null, 60);
    store.putBitmap(b, bitmap, null, 60);
    // The 100 byte budget holds only one 60 byte entry, so adding b evicted a.
    assertNull(store.get(a));
    // Keys compare by value, so a newly built key with the same name and map finds b.
    assertSame(bitmap, store.get(new BitmapCache.Key("b", Collections.singletonMap("size", "2x2"))).bitmap);
    store.putBitmap(a, bitmap, null, 101);
    // An entry larger than the whole budget is not kept.
    assertNull(store.get(a));
    // Background trimming drops b as well.
    store.trimMemory(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND);
    assertNull(store.get(b));
  }

  @Test
  public void nonPoolingStoreAllocatesFreshAndFreesWhatIsPut() {
    NonPoolingBitmapStore pool = new NonPoolingBitmapStore();
    Bitmap bitmap = pool.createBitmapDefault(3, 4, Bitmap.Config.RGB_565);
    assertEquals(3, bitmap.getWidth());
    // put recycles the bitmap instead of pooling it.
    pool.put(bitmap);
    assertTrue(bitmap.isRecycled());
  }
}
