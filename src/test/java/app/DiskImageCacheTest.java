/*
 * Gets the shared image cache for the app context from FileCacheHolder, then stores bytes under a
 * key and reads them back. It also checks the reported size, and wipes the "image_cache" folder
 * under the cache directory to show the cache copes with the loss and keeps working.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.facebook.common.file.FileTree;
import java.io.File;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiskImageCacheTest {
  @Test
  public void keepsBytesInImageCacheAndRebuildsAWipedDirectory() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    FileCache cache = FileCacheHolder.INSTANCE.getCache(context);
    // A second getCache call with the same context must hand back the very same instance, so every
    // caller works on one store.
    assertSame(cache, FileCacheHolder.INSTANCE.getCache(context));
    DiskCacheKey key = new DiskCacheKey("https://example.org/a.png");
    byte[] bytes = "PNG bytes".getBytes(StandardCharsets.UTF_8);

    assertFalse(cache.containsKey(key));
    // insert takes a callback that writes to the stream it is given; the 9 UTF-8 bytes of "PNG
    // bytes" are what getSize reports afterwards.
    cache.insert(key, out -> out.write(bytes));
    assertArrayEquals(bytes, cache.getResource(key).read());
    assertTrue(cache.checkKey(key));
    assertEquals(bytes.length, cache.getSize());

    File dir = new File(context.getCacheDir(), "image_cache");
    assertTrue(dir.isDirectory());
    // The stored file is deleted behind the cache's back; getResource then returns null instead of
    // throwing, and by then the folder exists again, so a later insert succeeds.
    FileTree.deleteRecursively(dir);
    assertNull(cache.getResource(key));
    assertTrue(dir.isDirectory());
    cache.insert(key, out -> out.write(bytes));
    assertTrue(cache.containsKey(key));
    cache.removeKey(key);
    assertFalse(cache.containsKey(key));
  }
}
