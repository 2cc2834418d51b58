/*
 * Checks that Vector2.dotExceeds matches a fling vector against the unit vector that forType gives
 * for a direction, passing only when the fling leans toward it by more than the threshold.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class Vector2Test {
  @Test
  public void aFlingMatchesTheDirectionItsUnitVectorLeansTowards() {
    Vector2 fling = new Vector2(300, -20);
    // (300, -20) is almost all along one axis, so it clears a 0.9 threshold against forType(1) but
    // fails even 0.1 against forType(4).
    assertTrue(fling.dotExceeds(Vector2.Companion.forType(1), 0.9));
    assertFalse(fling.dotExceeds(Vector2.Companion.forType(4), 0.1));
    // A fling of equal parts on both axes matches the forType(5) direction above 0.99.
    assertTrue(new Vector2(300, -300).dotExceeds(Vector2.Companion.forType(5), 0.99));
    // A tiny vector fails even a zero threshold, so a very short fling matches no direction.
    assertFalse(new Vector2(0.05, 0).dotExceeds(Vector2.Companion.forType(1), 0));
  }
}
