/*
 * Draws a shape layer made of a polystar square and a green fill into a 20 by 20 bitmap using
 * Robolectric's native graphics, so the pixels and bounds are real. The layer's parent provider
 * returns a fixed object from getLevelResult. The test requires the layer to hand back that same
 * object, since the layer has no such result of its own.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import app.FillColor;
import app.FillOpacity;
import app.ShapeFillModel;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeLayerTest {
  /**
   * A one-entry list holding value, which the test uses as a property that never changes.
   */
  private static AppCompatCheckedTextView fixed(float value) {
    return new AppCompatCheckedTextView(Collections.singletonList(new getPopupContext<>(value)));
  }

  @Test
  public void drawsItsShapesFilledAndFallsBackToTheParentsEffects() {
    // A four-point polygon at (5, 5) with outer radius 4, turned 45 degrees; under the doubled
    // matrix its centre lands on (10, 10) and its corners lie 8 away.
    PolystarShape square = new PolystarShape("square", PolystarShape.Shape.POLYGON,
        fixed(4), new setSupportCheckMarkTintMode(Collections.singletonList(new getPopupContext<>(new PointF(5, 5)))),
        fixed(45), null, fixed(4), null, null, false, false);
    ShapeFillModel fill = new ShapeFillModel("fill", true, Path.FillType.WINDING,
        new FillColor(Collections.singletonList(new getPopupContext<>(Color.GREEN))),
        new FillOpacity(Collections.singletonList(new getPopupContext<>(100))), false);
    LevelResult shadow = new LevelResult(null, null, null, null, null);
    Provider parent = new Provider() {
      @Override public TintResult getTintResult() { return null; }
      @Override public LevelResult getLevelResult() { return shadow; }
    };
    TransformationMethodWrapper layer = new TransformationMethodWrapper(new PopupHost(),
        new LayerModel(Arrays.asList(square, fill), null, null), parent, new Sort(0, 10));

    Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
    Matrix doubled = new Matrix();
    doubled.setScale(2, 2);
    layer.draw(new Canvas(bitmap), doubled, 255);
    // The centre pixel lies inside the filled square; (1, 1) lies outside it and stays blank.
    assertEquals(Color.GREEN, bitmap.getPixel(10, 10));
    assertEquals(Color.TRANSPARENT, bitmap.getPixel(1, 1));

    RectF bounds = new RectF();
    layer.transformRect(bounds, doubled, true);
    // After the 45-degree turn the left edge is at the centre minus 8 times cos 45, so 10 -
    // 8/sqrt(2), about 4.343.
    assertEquals(10f - 8f / (float) Math.sqrt(2), bounds.left, 1e-3f);
    assertSame(shadow, layer.getLevelResult());
  }
}
