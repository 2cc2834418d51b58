/*
 * Checks the orientation helpers: a quarter turn (270) swaps the sides, a half turn only counts as
 * rotated, and 0 is neither.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ExifRotationTest {
  @Test
  public void quarterTurnsSwapSidesAndThePolicyPicksTheTypes() {
    assertTrue(ExifUtils.isSwapped(new RotationInfo(270)));
    assertFalse(ExifUtils.isSwapped(new RotationInfo(180)));
    assertTrue(ExifUtils.isRotated(new RotationInfo(180)));
    assertFalse(ExifUtils.isRotated(new RotationInfo(0)));
    // The policy gates by MIME type: RESPECT_PERFORMANCE takes HEIC but not PNG or null, IGNORE
    // refuses even JPEG, and RESPECT_ALL takes anything.
    assertTrue(ExifUtils.supportsExifOrientation(next.RESPECT_PERFORMANCE, "image/heic"));
    assertFalse(ExifUtils.supportsExifOrientation(next.RESPECT_PERFORMANCE, "image/png"));
    assertFalse(ExifUtils.supportsExifOrientation(next.RESPECT_PERFORMANCE, null));
    assertFalse(ExifUtils.supportsExifOrientation(next.IGNORE, "image/jpeg"));
    assertTrue(ExifUtils.supportsExifOrientation(next.RESPECT_ALL, "image/png"));
  }
}
