/*
 * Checks how AppComponentFactory picks one image candidate for a view size once MainActivity has
 * been set up. The candidate nearest the size wins, and a larger fourth argument shifts the choice
 * to a bigger source. A zero dimension yields no choice when several candidates compete.
 */
package o;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.landeno.MainActivity;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class AppComponentFactoryTest {
  @Test
  public void picksTheSourceClosestToTheViewSizeOnceTheAppHasStarted() {
    Fresco.shutDown();
    Robolectric.buildActivity(MainActivity.class).setup();
    ImageCandidate small = new ImageCandidate("https://example.test/s.png", 50.0, 50.0, CacheControl.DEFAULT);
    ImageCandidate close = new ImageCandidate("https://example.test/m.png", 90.0, 100.0, CacheControl.RELOAD);
    ImageCandidate large = new ImageCandidate("https://example.test/l.png", 400.0, 400.0, CacheControl.DEFAULT);
    List<ImageCandidate> sources = Arrays.asList(small, close, large);

    // For a 100 by 100 view the 90 by 100 candidate is nearer than either the 50 or the 400 one.
    AppComponentFactory.SourceSelection best = AppComponentFactory.getBestSourceForSize(100, 100, sources);
    assertSame(close, best.bestResult);
    assertNull(best.bestResultInCache);
    // Raising the fourth argument to 10 moves the pick to the 400 by 400 source, which the default
    // call passed over.
    assertSame(large, AppComponentFactory.getBestSourceForSize(100, 100, sources, 10.0).bestResult);
    // With a zero width and three candidates nothing is chosen, yet a lone candidate is returned
    // even for a 0 by 0 view.
    assertNull(AppComponentFactory.getBestSourceForSize(0, 100, sources).bestResult);
    assertSame(small, AppComponentFactory.getBestSourceForSize(0, 0, Arrays.asList(small)).bestResult);
  }
}
