/*
 * Checks that CustomViewTarget waits for a laid-out view before reporting its size, keeps its
 * request in the view's tag and hands the placeholder to setResource when cleared. It also checks
 * that TargetFactory builds targets for Bitmap and Drawable types only.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomViewTargetTest {
  private static final class ViewTarget extends CustomViewTarget<View, Drawable> {
    /**
     * Holds the last drawable setResource received, so the test can see what onLoadCleared passed
     * on.
     */
    Drawable shown;

    ViewTarget(View view) { super(view); }

    @Override protected void setResource(Drawable resource) { shown = resource; }
    @Override public void onLoadFailed(Drawable errorDrawable) {}
    @Override public void onResourceReady(Drawable resource, ResourceTransition<? super Drawable> transition) {}
  }

  @Test
  public void waitsForTheViewSizeAndKeepsTheRequestInItsTag() {
    View view = new View(RuntimeEnvironment.getApplication());
    view.setPadding(10, 0, 10, 0);
    view.setLayoutParams(new ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.MATCH_PARENT));
    ViewTarget target = new ViewTarget(view);
    List<String> sizes = new ArrayList<>();
    target.getSize((w, h) -> sizes.add(w + "x" + h));
    // Nothing has been laid out yet, so no size is reported.
    assertEquals(List.of(), sizes);

    view.layout(0, 0, 320, 150);
    view.getViewTreeObserver().dispatchOnPreDraw();
    // The width is the 300 layout width less 10 padding on each side, 280, not the 320 laid out;
    // the MATCH_PARENT height takes the laid-out 150.
    assertEquals(List.of("280x150"), sizes);

    // Every method of this proxy returns null; the test only needs an instance to store and read
    // back.
    LoadRequest request = (LoadRequest) Proxy.newProxyInstance(LoadRequest.class.getClassLoader(),
        new Class<?>[] {LoadRequest.class}, (proxy, method, args) -> null);
    assertNull(target.getRequest());
    target.setRequest(request);
    assertSame(request, target.getRequest());
    ColorDrawable placeholder = new ColorDrawable();
    target.onLoadCleared(placeholder);
    assertSame(placeholder, target.shown);
    // The request is kept under custom_view_target_tag, so any other object there makes getRequest
    // throw.
    view.setTag(R.id.custom_view_target_tag, "other");
    assertThrows(IllegalArgumentException.class, target::getRequest);
  }

  @Test
  public void factoryBuildsBitmapOrDrawableImageTargets() {
    android.widget.ImageView image = new android.widget.ImageView(RuntimeEnvironment.getApplication());
    TargetFactory factory = new TargetFactory();
    android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888);
    factory.buildTarget(image, android.graphics.Bitmap.class).onResourceReady(bitmap, null);
    // A Bitmap is shown wrapped in a BitmapDrawable, while a Drawable is set as it is.
    assertSame(bitmap, ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap());
    ColorDrawable drawable = new ColorDrawable();
    factory.buildTarget(image, ColorDrawable.class).onResourceReady(drawable, null);
    assertSame(drawable, image.getDrawable());
    // Any other resource class is refused when the target is built.
    assertThrows(IllegalArgumentException.class, () -> factory.buildTarget(image, String.class));
  }
}
