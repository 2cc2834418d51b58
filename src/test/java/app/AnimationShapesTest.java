/*
 * Checks two animation-shape paths. StarShapeParser reads a star from JSON tokens into animatable
 * values. A fill model is turned into ShapeFillContent and drawn onto a real bitmap under
 * Robolectric's native graphics mode.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;
import java.io.StringReader;
import java.util.Collections;
import o.getPopupContext;
import o.PolystarShape;
import o.onSetBackgroundDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimationShapesTest {
  @Test
  public void parsesAStarWithAnAnimatedPosition() {
    JsonTokenReader reader = new JsonTokenReader(new StringReader("{\"nm\":\"Star\",\"sy\":1,\"pt\":{\"k\":5},"
        + "\"p\":{\"a\":1,\"k\":[{\"t\":0,\"s\":[0,0]},{\"t\":10,\"s\":[20,40]}]},\"r\":{\"k\":0},"
        + "\"or\":{\"k\":10},\"os\":{\"k\":0},\"ir\":{\"k\":4},\"is\":{\"k\":0},\"ix\":3,\"hd\":false,\"d\":1}"));
    // read expects the reader already inside the object and returns before its closing brace,
    // which the caller consumes.
    reader.beginObject();
    StarShape star = StarShapeParser.read(reader, new AnimationComposition(0, 10), 3);
    reader.endObject();

    assertEquals("Star", star.getName());
    assertEquals(PolystarShape.Shape.STAR, star.getShape());
    assertFalse(star.isReversed());
    assertEquals(4f, star.getInnerRadius().createIconWithBackground().getValue(), 0f);
    onSetBackgroundDrawable<PointF, PointF> position = star.getPosition().constructStyleForExtras();
    assertTrue(position instanceof MovingPointAnimation);
    // The keyframes run from t 0 to 10 over a composition of 0 to 10. Progress 0.25 therefore
    // gives (20 × 0.25, 40 × 0.25) = (5, 10).
    position.setProgress(0.25f);
    assertEquals(new PointF(5, 10), position.getValue());
    // A single keyframe yields FixedPointAnimation rather than MovingPointAnimation.
    assertTrue(new AnimatedPointValue(Collections.singletonList(new Frame<>(new getPopupContext<>(new PointF(1, 2)))))
        .createAnimation() instanceof FixedPointAnimation);
    // An unknown type value gives null rather than an exception.
    assertNull(StarShape.Type.forValue(7));
  }

  @Test
  public void fillContentPaintsTheFillsColourAtItsOpacity() {
    ShapeFillModel model = new ShapeFillModel("Fill", true, Path.FillType.WINDING,
        new FillColor(Collections.singletonList(new getPopupContext<>(Color.BLUE))),
        new FillOpacity(Collections.singletonList(new getPopupContext<>(50))), false);
    ShapeFillContent fill = (ShapeFillContent) model.toContent(new RenderHost(), null, new ShapeLayer());
    Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    Path square = new Path();
    square.addRect(0, 0, 2, 4, Path.Direction.CW);
    // Full parent alpha 255 with opacity 50 of 100 lands on alpha 128. The 2-wide rectangle fills
    // pixel (1, 1) and leaves column 3 empty.
    fill.draw(new Canvas(bitmap), square, 255);
    assertEquals(Color.argb(128, 0, 0, 255), bitmap.getPixel(1, 1));
    assertEquals(Color.TRANSPARENT, bitmap.getPixel(3, 1));
  }
}
