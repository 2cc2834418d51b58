/*
 * Exercises the ripple controller with a real themed floating action button and a shadow delegate
 * that only records the padding it receives. One test checks how the ripple background is layered
 * with and without a border. The other checks that elevation changes install a state list animator
 * and pad the button out to its minimum touch target.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.ContextThemeWrapper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RippleFabControllerTest {
    private final Rect padding = new Rect();
    private final FloatingActionButton fab = new FloatingActionButton(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light));
    /**
     * The delegate copies the padding into the padding field for the touch-target test, and it
     * ignores background changes.
     */
    private final RippleFabController controller = new RippleFabController(fab, new ShadowDelegate() {
        @Override
        public void setShadowPadding(int left, int top, int right, int bottom) {
            padding.set(left, top, right, bottom);
        }

        @Override
        public void setBackgroundDrawable(Drawable background) {
        }
    });

    @Test
    public void theRippleWrapsTheBorderBeneathTheShape() {
        controller.applyBackground(ColorStateList.valueOf(Color.RED), null, ColorStateList.valueOf(Color.WHITE), 3);
        LayerDrawable layers = (LayerDrawable) ((RippleDrawable) controller.contentBackground).getDrawable(0);
        assertSame(controller.borderDrawable, layers.getDrawable(0));
        assertSame(controller.shapeDrawable, layers.getDrawable(1));
        // A border width of 0 drops the border drawable. The shape then becomes the ripple's
        // content directly, instead of sitting above the border in a layer drawable.
        controller.applyBackground(ColorStateList.valueOf(Color.RED), null, ColorStateList.valueOf(Color.WHITE), 0);
        assertNull(controller.borderDrawable);
        assertSame(controller.shapeDrawable, ((RippleDrawable) controller.contentBackground).getDrawable(0));
    }

    @Test
    public void elevationAnimatesByStateAndPadsToTheTouchTarget() {
        fab.setEnsureMinTouchTargetSize(true);
        // Sizing the button 8 pixels below the minimum target leaves a gap of 8. The asserted
        // Rect(4, 4, 4, 4) shows this gap split as 4 on every side.
        fab.setCustomSize(controller.minTouchTargetSize - 8);
        controller.onElevationsChanged(6, 8, 12);
        assertNotNull(fab.getStateListAnimator());
        assertEquals(new Rect(4, 4, 4, 4), padding);
    }
}
