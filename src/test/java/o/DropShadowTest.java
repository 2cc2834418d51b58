/*
 * Checks that DropShadowKeyframeAnimation turns a drop-shadow effect's animated values into a
 * Paint shadow layer, scaled by the canvas matrix. The test also checks that layer progress
 * changes and an opacity value callback are picked up. fixed wraps one constant keyframe so that
 * its animation gives the same value at every progress. Native graphics mode makes Paint report
 * the shadow layer values actually set.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DropShadowTest {
  private static AppCompatCheckedTextView fixed(float value) {
    return new AppCompatCheckedTextView(Collections.singletonList(new getPopupContext<>(value)));
  }

  @Test
  public void shadowFollowsTheLayersAnimationsAndValueCallbacks() {
    sort composition = new sort(0, 10);
    AppCompatCheckedTextView distance = new AppCompatCheckedTextView(Arrays.asList(
        new getPopupContext<>(composition, 0f, 20f, null, 0, 10f)));
    obtainLevelFromDrawable effect = new obtainLevelFromDrawable(
        new AnimatableColorValue(Collections.singletonList(new getPopupContext<>(Color.RED))),
        fixed(255f), fixed(90f), distance, fixed(6f));
    onTextContextMenuItem layer = new onTextContextMenuItem();
    int[] changes = {0};
    DropShadowKeyframeAnimation shadow = new DropShadowKeyframeAnimation(
        () -> changes[0]++, layer, effect);

    layer.setProgress(0.5f);
    // Progress 0.5 on a composition running from frame 0 to frame 10 is frame 5. That is halfway
    // along the distance keyframe from 0 to 20, so the distance is 10.
    assertEquals(1, changes[0]);
    Paint paint = new Paint();
    Matrix doubled = new Matrix();
    doubled.setScale(2, 2);
    shadow.applyShadow(paint, doubled, 255);
    // The distance of 10 is doubled by the scale matrix to 20 and, at direction 90, lies entirely
    // along x. The radius of 6 is scaled by 2 and by 0.33.
    assertEquals(20f, paint.getShadowLayerDx(), 1e-4f);
    assertEquals(0f, paint.getShadowLayerDy(), 1e-4f);
    assertEquals(6f * 2 * 0.33f, paint.getShadowLayerRadius(), 1e-4f);
    assertEquals(Color.RED, paint.getShadowLayerColor());

    shadow.setOpacityCallback(new setDropDownVerticalOffset<>(50f));
    shadow.applyShadow(paint, new Matrix(), 255);
    // An opacity of 50 is expected to bring the red color's alpha to 128, and the identity matrix
    // leaves dx at the unscaled 10.
    assertEquals(Color.argb(128, 255, 0, 0), paint.getShadowLayerColor());
    assertEquals(10f, paint.getShadowLayerDx(), 1e-4f);
  }
}
