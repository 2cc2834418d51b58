/*
 * Checks the start-inside matrix for a 100 by 200 parent rect whose top-left corner is at 10, 20.
 */
package app;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.Matrix;
import android.graphics.Rect;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartInsideScaleTypeTest {
  private static float[] transform(int width, int height) {
    Matrix m = StartInsideScaleType.Companion.getINSTANCE()
        .getTransform(new Matrix(), new Rect(10, 20, 110, 220), width, height, 0.5f, 0.5f);
    float[] v = new float[9];
    m.getValues(v);
    return new float[] {v[Matrix.MSCALE_X], v[Matrix.MSCALE_Y], v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y]};
  }

  @Test
  public void shrinksToFitAnchoredTopLeftButNeverEnlarges() {
    // A 400x100 child needs scale min(100/400, 200/100) = 0.25; a 50x50 child keeps scale 1. Both
    // are anchored at 10, 20 despite the 0.5 focus.
    assertArrayEquals(new float[] {0.25f, 0.25f, 10f, 20f}, transform(400, 100), 0f);
    assertArrayEquals(new float[] {1f, 1f, 10f, 20f}, transform(50, 50), 0f);
  }
}
