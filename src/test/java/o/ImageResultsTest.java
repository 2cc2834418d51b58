/*
 * Robolectric tests for three image pieces. Results applied through a ListenerBinding reach an
 * ImageViewDrawableTarget, which answers size requests only after layout. A bitmap already in
 * memory is fetched synchronously as a drawable. ListPopupWindowApi24Impl parses the CSS it is
 * given and reports whether any is set.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageResultsTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void resultsAreShownOnTheTargetWithoutATransition() {
    ImageView view = new ImageView(context);
    ImageViewDrawableTarget target = new ImageViewDrawableTarget(view);
    ColorDrawable loaded = new ColorDrawable(Color.RED);
    // The assertSame below shows the view receives this exact drawable, not one wrapped for a
    // transition.
    new ListenerBinding.Factory().create(target, new LoadedImageResult(loaded)).apply();
    assertSame(loaded, view.getDrawable());
    ColorDrawable fallback = new ColorDrawable(Color.GRAY);
    new ListenerBinding.Factory().create(target, new FallbackImageResult(fallback)).apply();
    assertSame(fallback, view.getDrawable());
    // Two fresh factories compare equal, so their equality does not rest on identity.
    assertEquals(new ListenerBinding.Factory(), new ListenerBinding.Factory());

    // A view not laid out yet is sized once layout gives it a size.
    List<String> sizes = new ArrayList<>();
    // The view has no size before layout, so the listener must not be called yet.
    target.getSize((width, height) -> sizes.add(width + "x" + height));
    assertTrue(sizes.isEmpty());
    view.layout(0, 0, 40, 30);
    // Laying out to 40 by 30 and dispatching a pre-draw pass lets the determiner read the size and
    // call the listener exactly once.
    view.getViewTreeObserver().dispatchOnPreDraw();
    assertEquals(List.of("40x30"), sizes);
  }

  @Test
  public void aBitmapInMemoryIsFetchedAsADrawable() {
    Bitmap bitmap = Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888);
    DrawableSource source = new BitmapDrawableSource.Factory().create(bitmap, () -> context, new LoadOptions());
    // The callback throws, so the test fails unless fetch returns its result directly.
    FetchedDrawable result = (FetchedDrawable) source.fetch(outcome -> { throw new AssertionError(); });
    assertSame(bitmap, ((BitmapDrawable) result.getDrawable()).getBitmap());
    // A bitmap passed in needs no decoding or downsampling, hence the memory origin and no
    // sampling.
    assertEquals(DataOrigin.MEMORY, result.getDataOrigin());
    assertFalse(result.isSampled());
    assertTrue(source.getState(outcome -> { throw new AssertionError(); }) instanceof FetchedDrawable);
  }

  @Test
  public void svgRenderOptionsParseTheirCssAndReportWhatIsSet() {
    ListPopupWindowApi24Impl options = new ListPopupWindowApi24Impl();
    assertFalse(options.hasCss());
    assertTrue(options.css("/* c */ rect, circle { fill: red; stroke: blue } @media print { g { x: 1 } } path{}")
        .hasCss());
    // The expected count of 3 and the fill of the rule at index 1 pin down how the comment,
    // selector list, @media block and empty rule are handled.
    assertEquals(3, options.css.onActivityPrePaused());
    assertEquals("red", options.css.rules.get(1).declarations.get("fill"));
    // Whitespace-only CSS leaves hasCss false even after earlier CSS was set.
    assertFalse(options.css("  ").hasCss());
    assertTrue(options.MediaDescriptionCompat(0, 0, 10, 20).AudioAttributesCompat());
  }
}
