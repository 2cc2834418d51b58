package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import java.io.StringReader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimationValuesTest {
  private static int color(String json) {
    return applySupportImageTint.INSTANCE.parseColor(new ColorReader(new StringReader(json)), 1f);
  }

  @Test
  public void parsesColoursFromUnitOrByteComponents() {
    assertEquals(Color.argb(255, 255, 127, 0), color("[1, 0.5, 0, 1]"));
    assertEquals(Color.argb(1, 10, 20, 30), color("[10, 20, 30]"));
    assertEquals(Color.argb(255, 0, 0, 255), (int) applySupportImageTint.INSTANCE.asBinder(
        new ColorReader(new StringReader("[0, 0, 1]")), 1f));
  }

  @Test
  public void automaticRenderingPicksSoftwareForOldSdksDashesOrManyMasks() {
    assertFalse(RenderingMode.AUTOMATIC.useSoftwareRendering(28, true, 4));
    assertTrue(RenderingMode.AUTOMATIC.useSoftwareRendering(27, true, 0));
    assertFalse(RenderingMode.AUTOMATIC.useSoftwareRendering(27, false, 0));
    assertTrue(RenderingMode.AUTOMATIC.useSoftwareRendering(30, false, 5));
    assertTrue(RenderingMode.AUTOMATIC.useSoftwareRendering(25, false, 0));
    assertFalse(RenderingMode.HARDWARE.useSoftwareRendering(21, true, 9));
    assertTrue(RenderingMode.SOFTWARE.useSoftwareRendering(35, false, 0));
  }

  private static final class Wave extends WaveCurve {
    Wave(int shape) { WAVE_PATH = shape; }
  }

  @Test
  public void wavesOscillateInTheirShape() {
    Wave square = new Wave(1);
    assertEquals(1f, square.getValue(0.25f), 0f);
    assertEquals(-1f, square.getValue(0.75f), 0f);
    assertEquals(1f, new Wave(0).getValue(0.25f), 1e-6f);
    assertEquals(0.5f, new Wave(3).getValue(0.25f), 1e-6f);
    assertEquals(-1f, new Wave(5).getValue(0.5f), 1e-6f);
    assertEquals(1f, new Wave(6).getValue(0.25f), 1e-6f);
  }

  @Test
  public void fitsACurveThroughSortedDistinctTimes() {
    Wave wave = new Wave(0);
    wave.setType("alpha");
    wave.addPoint(100, 1f, 0f, 2, 0f);
    wave.addPoint(0, 0f, 0f, 0, 0f);
    wave.addPoint(0, 9f, 0f, 0, 0f);
    wave.generate(1);
    assertEquals(2, wave.WAVE_PATH);
    double[] out = new double[3];
    wave.curveFit.getPos(0.5, out);
    assertEquals(0.5, out[0], 1e-9);
    assertEquals("alpha[0 , 0, 0, 0] [0 , 9, 0, 0] [100 , 1, 0, 0] ", wave.toString());
  }
}
