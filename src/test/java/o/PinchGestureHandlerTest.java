/*
 * Drives PinchGestureHandler with synthetic MotionEvents and checks its state, scale, velocity and
 * focal point. One test spreads two fingers apart until the handler is active and then lifts them.
 * The other test never adds a second finger and expects failure.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.swmansion.gesturehandler.core.GestureHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PinchGestureHandlerTest {
  /**
   * Turns x,y pairs into one finger pointer each, with pointer id equal to its index, so a finger
   * keeps its id across DOWN, MOVE and UP. downTime is 0. The obtain arguments after the
   * coordinates set meta state, buttons, device, edge flags, source and flags to zero, with x and
   * y precision of 1.
   */
  private static MotionEvent touch(long time, int action, float... xy) {
    int count = xy.length / 2;
    MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
    MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
    for (int i = 0; i < count; i++) {
      properties[i] = new MotionEvent.PointerProperties();
      properties[i].id = i;
      properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
      coords[i] = new MotionEvent.PointerCoords();
      coords[i].x = xy[2 * i];
      coords[i].y = xy[2 * i + 1];
      coords[i].pressure = 1;
      coords[i].size = 1;
    }
    return MotionEvent.obtain(0, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
  }

  @Test
  public void spreadingTwoFingersIsAPinchThatScalesAroundTheirMidpoint() {
    PinchGestureHandler pinch = new PinchGestureHandler();
    pinch.setView(new View(RuntimeEnvironment.getApplication()));
    long t = SystemClock.uptimeMillis();
    pinch.handle(touch(t, MotionEvent.ACTION_DOWN, 100, 200));
    assertEquals(GestureHandler.STATE_BEGAN, pinch.getState());
    // The second finger goes down at pointer index 1, encoded in the action's index bits. The
    // fingers start 200 px apart, at (100, 200) and (300, 200).
    pinch.handle(touch(t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200, 300, 200));
    for (int step = 1; step <= 5; step++) {
      // Each step moves both fingers 20 px outward, 20 ms apart. After step 5 they sit at x = 0
      // and x = 400: span 400, midpoint 200.
      pinch.handle(touch(t + 10 + 20 * step, MotionEvent.ACTION_MOVE, 100 - 20 * step, 200, 300 + 20 * step, 200));
    }
    assertEquals(GestureHandler.STATE_ACTIVE, pinch.getState());
    // The span grew to 400 pixels, around the midpoint (200, 200); the scale counts from where
    // the detector began scaling, past the touch slop.
    double scale = pinch.getScale();
    assertTrue(String.valueOf(scale), scale > 1.3 && scale < 2);
    assertTrue(pinch.getVelocity() > 0);
    assertEquals(200, pinch.getFocalPointX(), 1);
    assertEquals(200, pinch.getFocalPointY(), 1);

    // Index 1 is lifted first, then the last finger, which ends the gesture that was active.
    pinch.handle(touch(t + 200, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 200, 400, 200));
    pinch.handle(touch(t + 210, MotionEvent.ACTION_UP, 0, 200));
    assertEquals(GestureHandler.STATE_END, pinch.getState());
  }

  @Test
  public void aTouchThatNeverSpreadsFails() {
    PinchGestureHandler pinch = new PinchGestureHandler();
    pinch.setView(new View(RuntimeEnvironment.getApplication()));
    long t = SystemClock.uptimeMillis();
    pinch.handle(touch(t, MotionEvent.ACTION_DOWN, 100, 200));
    // A single finger drifting 2 px never adds a second pointer. No scaling starts, so lifting it
    // fails the handler and the scale stays at 1.0.
    pinch.handle(touch(t + 20, MotionEvent.ACTION_MOVE, 102, 201));
    pinch.handle(touch(t + 40, MotionEvent.ACTION_UP, 102, 201));
    assertEquals(GestureHandler.STATE_FAILED, pinch.getState());
    assertEquals(1.0, pinch.getScale(), 0);
  }
}
