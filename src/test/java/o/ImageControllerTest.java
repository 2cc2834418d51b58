/*
 * Builds image controllers under Robolectric. The first test writes a 3 by 2 PNG to the cache
 * directory and follows listener events for a normal request, a low-res-only request, a low-res
 * request that fails beside a good one, and no request at all. The second checks that the factory
 * reads its debug-overlay supplier afresh for every controller.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import com.facebook.common.internal.ImmutableList;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.drawable.DrawableFactory;
import com.facebook.imagepipeline.image.CloseableImage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageControllerTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final List<Object> events = new ArrayList<>();
  /**
   * Adds each final image's info, or each failure's message, to events, so the list keeps the
   * order of outcomes.
   */
  private final ControllerListener<Object> recorder = new BaseControllerListener<Object>() {
    @Override public void onFinalImageSet(String id, Object info, Animatable animatable) { events.add(info); }
    @Override public void onFailure(String id, Throwable throwable) { events.add(throwable.getMessage()); }
  };

  private Uri png() throws Exception {
    File file = new File(context.getCacheDir(), "three.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return Uri.fromFile(file);
  }

  private UriControllerBuilder builder() {
    return new UriControllerBuilder(context, Collections.singleton(recorder), Collections.emptySet());
  }

  @Test
  public void buildsControllersThatLoadTheirRequestsAndTellTheListeners() throws Exception {
    Uri uri = png();
    // Submitting delivers the final image to the listener, whose info here is the decoded Bitmap,
    // 3 pixels wide.
    builder().setImageRequest(uri).setAutoPlayAnimations(true).build().submitRequest();
    assertEquals(3, ((Bitmap) events.get(0)).getWidth());

    UriControllerBuilder lowResOnly = builder().setLowResImageRequest(uri);
    lowResOnly.build().submitRequest();
    // A builder given only a low-res request promotes it to the main request and clears the
    // low-res slot.
    assertSame(uri, lowResOnly.getImageRequest());
    assertNull(lowResOnly.getLowResImageRequest());
    // The second load reports the very same object as the first, not a fresh one.
    assertSame(events.get(0), events.get(1));

    builder().setImageRequest(uri)
        .setLowResImageRequest(Uri.fromFile(new File(context.getCacheDir(), "missing.png"))).build().submitRequest();
    // A missing low-res file does not fail the load, and the main request's image is still
    // delivered.
    assertSame(events.get(0), events.get(2));

    builder().build().submitRequest();
    // With no request at all, submitRequest reports a failure with this message rather than
    // throwing.
    assertEquals("No image request was specified!", events.get(3));
  }

  @Test
  public void pipelineControllersReadTheDebugOverlaySettingAtEachBuild() {
    boolean[] overlay = {false};
    List<Boolean> seen = new ArrayList<>();
    PipelineDraweeControllerFactory factory = new PipelineDraweeControllerFactory() {
      @Override
      protected getLayout createController(Resources resources, getTextArray releaser, DrawableFactory animated,
          DrawableFactory xml, Executor executor, MemoryCache<PopupMenu1, CloseableImage> cache,
          ImmutableList<DrawableFactory> factories) {
        return new getLayout(resources, releaser, animated, xml, executor, cache, factories) {
          // Records each flag passed to getTabCount before handing it on.
          @Override public void getTabCount(boolean draw) { seen.add(draw); super.getTabCount(draw); }
        };
      }
    };
    factory.init(context.getResources(), new getTextArray(), null, null, Runnable::run, null,
        ImmutableList.of(), () -> overlay[0]);
    getLayout first = factory.newController();
    // Flipping the flag between builds shows that the supplier is read at each build: the first
    // controller got false and the second got true.
    overlay[0] = true;
    assertNotSame(first, factory.newController());
    assertEquals(java.util.Arrays.asList(false, true), seen);
  }
}
