/*
 * Exercises four view helpers: mapping a descendant rectangle into an ancestor while taking scroll
 * into account, tracking scroll-axis velocity from rotary events, keeping an icon button's click,
 * long-click, focus and accessibility flags in step, and setting a view's edges directly without a
 * layout pass.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Rect;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewStateTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void mapsADescendantsRectThroughScrollAndOffsets() {
        FrameLayout root = new FrameLayout(context);
        FrameLayout middle = new FrameLayout(context);
        View child = new View(context);
        root.addView(middle);
        middle.addView(child);
        // The child's left is 10 + 5 = 15 and its right 10 + 25 = 35; its top is 20 + 5 less the 3
        // px scroll = 22 and its bottom 20 + 15 - 3 = 32.
        middle.layout(10, 20, 110, 120);
        child.layout(5, 5, 25, 15);
        middle.scrollTo(0, 3);
        Rect out = new Rect();
        ViewRectUtils.offsetDescendantRect(root, child, out);
        assertEquals(new Rect(15, 22, 35, 32), out);
    }

    /**
     * Builds a one-pointer ACTION_SCROLL event from a rotary encoder at the given time, carrying
     * only a scroll-axis value.
     */
    private static MotionEvent scroll(long time, float amount) {
        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        properties.id = 0;
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.setAxisValue(MotionEvent.AXIS_SCROLL, amount);
        return MotionEvent.obtain(0, time, MotionEvent.ACTION_SCROLL, 1, new MotionEvent.PointerProperties[]{properties}, new MotionEvent.PointerCoords[]{coords}, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_ROTARY_ENCODER, 0);
    }

    @Test
    public void tracksScrollVelocityAndForgetsAfterAPause() {
        ScrollVelocityTracker tracker = new ScrollVelocityTracker();
        tracker.addMovement(scroll(0, 1));
        tracker.addMovement(scroll(10, 2));
        // Units of 1000 give per-second values, and 500 is a cap well above the 200 measured here.
        tracker.clampVelocity(1000, 500);
        // 2 units in 10 ms is 200 per second.
        assertEquals(200f, tracker.getAxisVelocity(MotionEvent.AXIS_SCROLL), 1e-3);
        // An axis that received no movement reads zero.
        assertEquals(0f, tracker.getAxisVelocity(MotionEvent.AXIS_X), 0f);
        // A lower cap of 50 clamps the same history down to 50.
        tracker.clampVelocity(1000, 50);
        assertEquals(50f, tracker.getAxisVelocity(MotionEvent.AXIS_SCROLL), 1e-3);
        // More than 40 ms later the history starts again.
        tracker.addMovement(scroll(60, 5));
        tracker.clampVelocity(1000, 500);
        // With only the one sample since the reset, the tracker reports zero.
        assertEquals(0f, tracker.getAxisVelocity(MotionEvent.AXIS_SCROLL), 0f);
    }

    @Test
    public void keepsAnIconsClickAndFocusStateInStep() {
        CheckableImageButton icon = new CheckableImageButton(context);
        // A long-click listener alone makes the icon focusable but leaves it unclickable and
        // unpressable; adding a click listener together with a null long-click one makes it
        // clickable and pressable and turns long-click off.
        PressableImageViewHelper.setLongClickListener(icon, v -> true);
        assertTrue(icon.isFocusable());
        assertFalse(icon.isClickable());
        assertFalse(icon.isPressable());
        PressableImageViewHelper.setClickListeners(icon, v -> { }, null);
        assertTrue(icon.isClickable());
        assertTrue(icon.isPressable());
        assertFalse(icon.isLongClickable());
        assertEquals(ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES, icon.getImportantForAccessibility());
    }

    @Test
    public void setsBoundsWithoutLayout() {
        View view = new View(context);
        // Width and height come straight from the edges: 30 - 1 = 29 and 40 - 2 = 38.
        new HiddenApiViewBoundsUtils().setLeftTopRightBottom(view, 1, 2, 30, 40);
        assertEquals(29, view.getWidth());
        assertEquals(38, view.getHeight());
    }
}
