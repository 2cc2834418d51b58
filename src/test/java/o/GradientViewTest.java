/*
 * Renders LinearGradientView into a 100 by 100 bitmap with native graphics and checks the ends of
 * the gradient. It runs from red to a white resource colour top to bottom by default, and left to
 * right once an angle of 90 degrees is used.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GradientViewTest {
  private static Bitmap draw(LinearGradientView view) {
    Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }

  /**
   * Compares two ARGB colours one 8-bit channel at a time, letting each channel differ by up to 8
   * so that rounding at the gradient ends still passes.
   */
  private static void near(int expected, int actual) {
    for (int shift = 0; shift < 32; shift += 8) {
      assertEquals(expected >>> shift & 0xff, actual >>> shift & 0xff, 8);
    }
  }

  @Test
  public void paintsFromTheStartColourToThePlatformColourAlongPointsOrAngle() {
    LinearGradientView view =
        new LinearGradientView(RuntimeEnvironment.getApplication());
    // The second colour is given as a map of resource paths pointing at a platform colour, instead
    // of a packed int.
    view.setColors(JavaOnlyArray.of(Color.RED,
        JavaOnlyMap.of("resource_paths", JavaOnlyArray.of("@android:color/white"))));
    view.layout(0, 0, 100, 100);

    Bitmap vertical = draw(view);
    near(Color.RED, vertical.getPixel(50, 0));
    near(Color.WHITE, vertical.getPixel(50, 99));

    view.setUseAngle(true);
    view.setAngle(90f);
    Bitmap horizontal = draw(view);
    near(Color.RED, horizontal.getPixel(0, 50));
    near(Color.WHITE, horizontal.getPixel(99, 50));
  }
}
