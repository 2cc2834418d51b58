/*
 * Drives several drawable helpers directly on offscreen bitmap canvases and checks what they draw,
 * clip, pad or compute. One test covers an auto-rotating drawable that steps on a schedule, and
 * the main looper is advanced by hand so those steps run. Others cover an overlay root that
 * reports visibility, aspect-ratio measuring that fixes the free side of a measure spec, a rounded
 * border's padding and opacity, and a rounded nine-patch that clips only when rounding is on.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.shape.ShapeAppearanceModel.Builder;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DraweeDrawablesTest {
  @Test
  public void autoRotateStepsEvery20msWhileDrawn() {
    Drawable child = new ColorDrawable(Color.RED);
    AutoRotateDrawable clockwise = new AutoRotateDrawable(child, 1000);
    AutoRotateDrawable counter = new AutoRotateDrawable(child, 1000, false);
    Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
    for (AutoRotateDrawable d : new AutoRotateDrawable[] {clockwise, counter}) {
      d.setCallback(new Drawable.Callback() {
        @Override public void invalidateDrawable(Drawable who) {}
        // Scheduled steps are posted to the main looper at their requested time, so idling the
        // looper below runs them.
        @Override public void scheduleDrawable(Drawable who, Runnable what, long when) {
          new android.os.Handler(android.os.Looper.getMainLooper()).postAtTime(what, when);
        }
        @Override public void unscheduleDrawable(Drawable who, Runnable what) {}
      });
      // Drawing twice before any step has run must not double the rotation: after 20 ms exactly
      // one step's worth is expected.
      d.draw(canvas);
      d.draw(canvas);
    }
    ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
    // Both drawables are expected to read 7 after one step, so the direction is not carried in the
    // sign of this field.
    assertEquals(7f, clockwise.rotation, 0f);
    assertEquals(7f, counter.rotation, 0f);
  }

  @Test
  public void overlayRootReportsVisibilityAndDrawsTheOverlayOnlyWhileVisible() {
    OverlayRootDrawable root = new OverlayRootDrawable(new ColorDrawable(Color.BLUE));
    List<String> events = new ArrayList<>();
    root.setVisibilityCallback(new VisibilityCallback() {
      @Override public void onVisibilityChange(boolean visible) { events.add("visible " + visible); }
      @Override public void onDraw() { events.add("draw"); }
    });
    root.setOverlay(new ColorDrawable(Color.GREEN));
    root.setBounds(0, 0, 4, 4);
    Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // The overlay is drawn over the blue drawable, so its green fills the centre pixel.
    assertEquals(Color.GREEN, bitmap.getPixel(2, 2));
    root.setVisible(false, false);
    root.draw(new Canvas(bitmap));
    // Only the visible draw calls onDraw. After setVisible(false, false) the callback hears the
    // change, and the second draw reports nothing.
    assertEquals(List.of("draw", "visible false"), events);
    // ColorDrawable has no intrinsic size, so the root reports -1 as well.
    assertEquals(-1, root.getIntrinsicWidth());
  }

  @Test
  public void aspectRatioFixesTheFreeSide() {
    AspectRatioMeasure.Spec spec = new AspectRatioMeasure.Spec();
    spec.width = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
    spec.height = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST);
    // Height is the wrap-content side (-2) and width is exactly 300, so with ratio 2 the height
    // becomes 300 / 2 = 150.
    AspectRatioMeasure.applyAspectRatio(spec, 2f, new ViewGroup.LayoutParams(-1, -2), 20, 10);
    assertEquals(150, View.MeasureSpec.getSize(spec.height));
    spec.width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    // spec.height still holds 150 from the previous call, and width is now the wrap-content side.
    // The width becomes 150 × 2 = 300, with its mode switched to EXACTLY.
    AspectRatioMeasure.applyAspectRatio(spec, 2f, new ViewGroup.LayoutParams(-2, -1), 20, 10);
    assertEquals(300, View.MeasureSpec.getSize(spec.width));
    assertEquals(View.MeasureSpec.EXACTLY, View.MeasureSpec.getMode(spec.width));
  }

  @Test
  public void roundedBorderPadsByItsWidthAndIsTransparentWithoutOne() {
    RoundedDrawable border = new RoundedDrawable(
        new ShapeAppearanceModel(new Builder().setAllCornerSizes(8f).build()));
    border.setBounds(0, 0, 40, 40);
    border.setBorderWidth(3f);
    Rect padding = new Rect();
    assertTrue(border.getPadding(padding));
    // A border 3 pixels wide pads each side by 3.
    assertEquals(new Rect(3, 3, 3, 3), padding);
    assertEquals(PixelFormat.TRANSLUCENT, border.getOpacity());
    border.setBorderWidth(0f);
    // With the border width back at zero, the drawable reports TRANSPARENT rather than
    // TRANSLUCENT.
    assertEquals(PixelFormat.TRANSPARENT, border.getOpacity());
  }

  @Test
  public void roundedNinePatchClipsOnlyWhenRounding() {
    Bitmap patch = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    android.graphics.drawable.NinePatchDrawable ninePatch = new android.graphics.drawable.NinePatchDrawable(
        null, patch, null, new Rect(), null);
    RoundedNinePatchDrawable rounded = new RoundedNinePatchDrawable(ninePatch);
    rounded.setBounds(0, 0, 20, 10);
    List<android.graphics.RectF> clips = new ArrayList<>();
    Canvas canvas = new Canvas(Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888)) {
      @Override public boolean clipPath(android.graphics.Path path) {
        android.graphics.RectF bounds = new android.graphics.RectF();
        path.computeBounds(bounds, true);
        clips.add(bounds);
        return super.clipPath(path);
      }
    };
    rounded.draw(canvas);
    // A wrapped nine-patch with no rounding set draws without any clipPath call.
    assertFalse(rounded.shouldRound());
    assertTrue(clips.isEmpty());
    rounded.setCircle(true);
    rounded.draw(canvas);
    // As a circle within 20 by 10 bounds, the clip is the largest centred square: side 10, from x
    // 5 to x 15.
    assertEquals(List.of(new android.graphics.RectF(5, 0, 15, 10)), clips);
  }
}
