package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ExifRotationTest {
  @Test
  public void quarterTurnsSwapSidesAndThePolicyPicksTheTypes() {
    assertTrue(animateToVisibility.onTransact(new RotationInfo(270)));
    assertFalse(animateToVisibility.onTransact(new RotationInfo(180)));
    assertTrue(animateToVisibility.read(new RotationInfo(180)));
    assertFalse(animateToVisibility.read(new RotationInfo(0)));
    assertTrue(animateToVisibility.onTransact(next.RESPECT_PERFORMANCE, "image/heic"));
    assertFalse(animateToVisibility.onTransact(next.RESPECT_PERFORMANCE, "image/png"));
    assertFalse(animateToVisibility.onTransact(next.RESPECT_PERFORMANCE, null));
    assertFalse(animateToVisibility.onTransact(next.IGNORE, "image/jpeg"));
    assertTrue(animateToVisibility.onTransact(next.RESPECT_ALL, "image/png"));
  }
}
