/*
 * Builds the event payload maps that gesture handlers produce under Robolectric. The pan payload
 * carries the handler's tag, state and position in dp. The pointer payload reports whether the
 * touch is inside the view. The stylus payload is left out for a plain touch.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import com.facebook.react.bridge.JavaOnlyMap;
import com.swmansion.gesturehandler.core.GestureHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class GestureEventDataTest {
  /**
   * Builds a single-pointer event at (x, y) with zero down and event times and no meta state.
   */
  private static MotionEvent at(int action, float x, float y) {
    return MotionEvent.obtain(0, 0, action, x, y, 0);
  }

  @Test
  public void panPayloadIsInDpWithTheHandlersTagAndState() {
    PanHandler pan = new PanHandler();
    pan.setTag(5);
    pan.handle(at(MotionEvent.ACTION_MOVE, 30, 60));
    JavaOnlyMap data = new JavaOnlyMap();
    new PanGestureEventData(pan).addEventData(data);

    assertEquals(5, data.getInt("handlerTag"));
    assertEquals(GestureHandler.STATE_ACTIVE, data.getInt("state"));
    // Under the xhdpi qualifier the density is 2, so the move at pixel (30, 60) is reported as 30
    // / 2 = 15 and 60 / 2 = 30.
    assertEquals(15.0, data.getDouble("x"), 0.001);
    assertEquals(30.0, data.getDouble("y"), 0.001);
  }

  @Test
  public void pointerInsideAndStylusDataFollowTheTouch() {
    PointerTrackingHandler tracking = new PointerTrackingHandler();
    View view = new View(RuntimeEnvironment.getApplication());
    view.layout(0, 0, 100, 100);
    tracking.setView(view);
    tracking.handle(at(MotionEvent.ACTION_MOVE, 50, 50));
    JavaOnlyMap inside = new JavaOnlyMap();
    new HandlerPointerEvent(tracking).buildEventData(inside);
    // The view spans 0 to 100 pixels, so x = 150 lies outside while (50, 50) lay inside.
    tracking.handle(at(MotionEvent.ACTION_MOVE, 150, 50));
    JavaOnlyMap outside = new JavaOnlyMap();
    new HandlerPointerEvent(tracking).buildEventData(outside);
    assertTrue(inside.getBoolean("pointerInside"));
    assertFalse(outside.getBoolean("pointerInside"));

    TouchHandler finger = new TouchHandler();
    finger.handle(at(MotionEvent.ACTION_DOWN, 1, 1));
    JavaOnlyMap touch = new JavaOnlyMap();
    new StylusGestureEvent(finger).addEventData(touch);
    // A plain touch event yields no stylusData key at all, rather than an empty entry.
    assertFalse(touch.hasKey("stylusData"));
  }
}
