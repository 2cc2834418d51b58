/*
 * Checks three main-thread image-loading helpers under Robolectric: a scheduler that defers
 * releases to the main looper, a batcher that repeats frame callbacks on a fixed period, and the
 * string-to-URI mapper with its request header constants. The scheduler and batcher come from
 * getInstance, so their queues are shared state, and each test moves time forward only through
 * ShadowLooper.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderContractsTest {
  @Test
  public void releasesAfterTheCurrentMessageUnlessCancelled() throws Exception {
    ReleaseScheduler scheduler = ReleaseScheduler.getInstance();
    List<String> released = new ArrayList<>();
    ReleaseScheduler.Releasable a = () -> released.add("a");
    ReleaseScheduler.Releasable b = () -> released.add("b");
    scheduler.scheduleRelease(a);
    // Scheduling a twice still leads to one release, as the list after the next idle shows.
    scheduler.scheduleRelease(a);
    scheduler.scheduleRelease(b);
    // Cancelling before the looper runs keeps b out of the released list.
    scheduler.cancelRelease(b);
    assertEquals(List.of(), released);
    ShadowLooper.idleMainLooper();
    assertEquals(List.of("a"), released);
    // Off the main thread the release is expected at once: b appears after join without the main
    // looper being idled again.
    Thread worker = new Thread(() -> scheduler.scheduleRelease(b));
    worker.start();
    worker.join();
    assertEquals(List.of("a", "b"), released);
  }

  @Test
  public void batcherRunsCallbacksEvery40msUntilTheyDecline() {
    CallbackBatcher batcher = CallbackBatcher.getInstance();
    int[] frames = {0, 0};
    batcher.addCallback(() -> ++frames[0] < 2);
    batcher.addCallback(() -> ++frames[1] > 0);
    // After 39 ms no callback has run, so the first run waits a full period.
    ShadowLooper.idleMainLooper(39, TimeUnit.MILLISECONDS);
    assertEquals(0, frames[0]);
    // A total of 239 ms gives runs at 40, 80, 120, 160 and 200 ms; the first callback returns
    // false on its second run (2 < 2) and is dropped, while the second keeps returning true and
    // counts all five.
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    assertEquals(2, frames[0]);
    assertEquals(5, frames[1]);
  }

  @Test
  public void mapsStringsAndKeepsUrisAndHeaders() {
    // The property is set before RequestHeaders is first used, so DEFAULT_HEADERS can take its
    // User-Agent from it.
    System.setProperty("http.agent", "landeno-test");
    Uri uri = (Uri) new StringToUriMapper().map("https://example.test/a.png", new MappingOptions());
    assertEquals("example.test", uri.getHost());
    // The identity transformer hands back the very same Uri, even with a null second argument.
    assertSame(uri, IdentityUriTransformer.INSTANCE.apply(uri, null));
    assertEquals("landeno-test", RequestHeaders.DEFAULT_HEADERS.getHeaders().get("User-Agent"));
    assertEquals(0, RequestHeaders.EMPTY_HEADERS.getHeaders().size());
  }
}
