/*
 * Exercises the animation value parsers and helpers under Robolectric with native graphics, so
 * real Color packing and Path bounds are computed. Most tests feed JSON text through a reader into
 * a parser, or build keyframed values directly. They then check the resulting colour, rendering
 * decision, wave value, fitted curve, shape geometry, scale or text document.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import java.io.StringReader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimationValuesTest {
  /**
   * Parses a JSON colour array at scale 1 from an in-memory reader.
   */
  private static int color(String json) {
    return ColorParser.INSTANCE.parseColor(new ColorReader(new StringReader(json)), 1f);
  }

  @Test
  public void parsesColoursFromUnitOrByteComponents() {
    // When every component is at most 1 they are treated as fractions and multiplied by 255, so
    // 0.5 becomes 127. In the second case the components are above 1, so they stay as bytes, and
    // the alpha default of 1 is not scaled either.
    assertEquals(Color.argb(255, 255, 127, 0), color("[1, 0.5, 0, 1]"));
    assertEquals(Color.argb(1, 10, 20, 30), color("[10, 20, 30]"));
    // asBinder yields the same packed colour boxed, hence the cast back to int.
    assertEquals(Color.argb(255, 0, 0, 255), (int) ColorParser.INSTANCE.asBinder(
        new ColorReader(new StringReader("[0, 0, 1]")), 1f));
  }

  @Test
  public void automaticRenderingPicksSoftwareForOldSdksDashesOrManyMasks() {
    // Automatic mode chooses software below SDK 28 when dashes are present, on SDK 25 even without
    // dashes, or with five masks. Four masks on SDK 28 stay on hardware. The explicit HARDWARE and
    // SOFTWARE modes ignore all three inputs.
    assertFalse(RenderingMode.AUTOMATIC.useSoftwareRendering(28, true, 4));
    assertTrue(RenderingMode.AUTOMATIC.useSoftwareRendering(27, true, 0));
    assertFalse(RenderingMode.AUTOMATIC.useSoftwareRendering(27, false, 0));
    assertTrue(RenderingMode.AUTOMATIC.useSoftwareRendering(30, false, 5));
    assertTrue(RenderingMode.AUTOMATIC.useSoftwareRendering(25, false, 0));
    assertFalse(RenderingMode.HARDWARE.useSoftwareRendering(21, true, 9));
    assertTrue(RenderingMode.SOFTWARE.useSoftwareRendering(35, false, 0));
  }

  /**
   * Sets the shape field directly, so each test can get a curve of a chosen shape without a prior
   * generate call.
   */
  private static final class Wave extends WaveCurve {
    Wave(int shape) { WAVE_PATH = shape; }
  }

  @Test
  public void wavesOscillateInTheirShape() {
    // Shape 1 is +1 for the first half of a period and -1 for the second half, so the phases 0.25
    // and 0.75 land on either side.
    Wave square = new Wave(1);
    assertEquals(1f, square.getValue(0.25f), 0f);
    assertEquals(-1f, square.getValue(0.75f), 0f);
    // The other shapes are checked at single phases: shape 0 reads 1 a quarter in, shape 3 reads
    // 0.5 there, shape 5 reads -1 halfway, and shape 6 reads 1 a quarter in.
    assertEquals(1f, new Wave(0).getValue(0.25f), 1e-6f);
    assertEquals(0.5f, new Wave(3).getValue(0.25f), 1e-6f);
    assertEquals(-1f, new Wave(5).getValue(0.5f), 1e-6f);
    assertEquals(1f, new Wave(6).getValue(0.25f), 1e-6f);
  }

  @Test
  public void fitsACurveThroughSortedDistinctTimes() {
    Wave wave = new Wave(0);
    wave.setType("alpha");
    // Points are added out of order and with a repeated time 0. toString later shows them sorted
    // by time, with the two time-0 points kept in insertion order.
    wave.addPoint(100, 1f, 0f, 2, 0f);
    wave.addPoint(0, 0f, 0f, 0, 0f);
    wave.addPoint(0, 9f, 0f, 0, 0f);
    // The fit reads 0.5 at position 0.5, which matches value 0 at time 0 and value 1 at time 100,
    // not the 9 of the repeated time. generate also leaves 2 in WAVE_PATH.
    wave.generate(1);
    assertEquals(2, wave.WAVE_PATH);
    double[] out = new double[3];
    wave.curveFit.getPos(0.5, out);
    assertEquals(0.5, out[0], 1e-9);
    assertEquals("alpha[0 , 0, 0, 0] [0 , 9, 0, 0] [100 , 1, 0, 0] ", wave.toString());
  }

  /**
   * Wraps one constant keyframe, giving the fixed animatable values that the shape constructors
   * take.
   */
  private static AppCompatCheckedTextView fixed(float value) {
    return new AppCompatCheckedTextView(java.util.Collections.singletonList(new getPopupContext<>(value)));
  }

  @Test
  public void parsesAnEllipseWithFixedAndAnimatedValues() {
    // Ellipse JSON with a fixed position of (10, 20) and a size keyframed from (0, 0) at time 0 to
    // (100, 50) at time 10; d of 3 and hd true are expected to come out reversed and hidden.
    getTickMark reader = new getTickMark(new StringReader("{\"nm\":\"Ellipse 1\",\"x\":{\"a\":[1]},"
        + "\"p\":{\"a\":0,\"k\":[10,20]},\"s\":{\"a\":1,\"k\":[{\"t\":0,\"s\":[0,0]},{\"t\":10,\"s\":[100,50]}]},"
        + "\"hd\":true,\"d\":3}"));
    // The parser expects the reader to be inside the object already, so the test opens it first.
    reader.beginObject();
    getPorterDuffColorFilter ellipse = CircleShapeParser.parse(reader, new sort(0, 10), 1);
    assertEquals("Ellipse 1", ellipse.name);
    assertTrue(ellipse.reversed);
    assertTrue(ellipse.hidden);
    assertEquals(new PointF(10, 20), ellipse.position.constructStyleForExtras().getValue());
    onSetBackgroundDrawable<PointF, PointF> size = ellipse.size.constructStyleForExtras();
    // Halfway through the size keyframes the value is the midpoint, (50, 25).
    size.setProgress(0.5f);
    assertEquals(new PointF(50, 25), size.getValue());
  }

  @Test
  public void starAndPolygonContentTraceTheirPoints() {
    onTextContextMenuItem layer = new onTextContextMenuItem();
    AppCompatDrawableManager<PointF, PointF> center = new setSupportCheckMarkTintMode(
        java.util.Collections.singletonList(new getPopupContext<>(new PointF(50, 50))));
    // A five-point star of outer radius 10 centred at (50, 50) with its first point straight up.
    // The top is at 50 - 10 = 40, and the next outer point, 72° round, sets the right edge at 50 +
    // 10·cos 18°.
    setSupportBackgroundTintMode star = (setSupportBackgroundTintMode) new PolystarShape("s",
        PolystarShape.Shape.fromValue(1), fixed(5), center, fixed(0), fixed(5), fixed(10), fixed(0), fixed(0), false, false)
        .asBinder(new isShowingPopup(), null, layer);
    RectF bounds = new RectF();
    star.getPath().computeBounds(bounds, true);
    assertEquals(40f, bounds.top, 1e-3f);
    assertEquals(50f + 10f * (float) Math.cos(Math.toRadians(18)), bounds.right, 1e-3f);
    // A four-point polygon of radius 10 rotated by 45° puts its corners on the diagonals, so the
    // left edge is at 50 - 10/√2.
    setSupportBackgroundTintMode square = (setSupportBackgroundTintMode) new PolystarShape("p",
        PolystarShape.Shape.POLYGON, fixed(4), center, fixed(45), null, fixed(10), null, null, false, false)
        .asBinder(new isShowingPopup(), null, layer);
    square.getPath().computeBounds(bounds, true);
    assertEquals(50f - 10f / (float) Math.sqrt(2), bounds.left, 1e-3f);
    // A type value of 3 matches no shape, and fromValue returns null instead of failing.
    assertNull(PolystarShape.Shape.fromValue(3));
  }

  @Test
  public void readsFractionalScalePercentages() {
    // Each percentage is divided by 100 and multiplied by the scale 2: 50.5 gives 1.01 and 25
    // gives 0.5. The third component is not checked.
    ScaledPoint scale = CurvePointParser.INSTANCE.parse(new ColorReader(new StringReader("[50.5, 25, 100]")), 2f);
    assertEquals(1.01f, scale.getScaleX(), 1e-6f);
    assertEquals(0.5f, scale.getScaleY(), 1e-6f);
  }

  @Test
  public void textDocumentsStepAtTheKeyframesEnd() {
    setTextSize hello = new setTextSize("hello", "Sans", 12, Color.BLACK);
    setTextSize bye = new setTextSize("bye", "Sans", 12, Color.BLACK);
    // One keyframe runs from hello to bye over 0 to 10. Text documents do not blend, so hello
    // holds at progress 0.9 and bye appears only at 1.
    onSetBackgroundDrawable<?, ?> text = new AnimatableTextFrame(java.util.Collections.singletonList(
        new getPopupContext<>(new sort(0, 10), hello, bye, null, 0, 10f))).constructStyleForExtras();
    text.setProgress(0.9f);
    assertEquals(hello, text.getValue());
    text.setProgress(1f);
    assertEquals(bye, text.getValue());
    ((ListSizeBinder) text).setStringValueCallback(new FrameValueCallback<String>() {
      @Override public String getValue(FrameValueInfo<String> info) { return info.getEndValue().toUpperCase(); }
    });
    TextStyleData shown = (TextStyleData) text.getValue();
    assertEquals("BYE", shown.text);
    assertEquals(Color.BLACK, shown.color);
  }
}
