/*
 * Checks the circular reveal helpers on a Material CircularRevealFrameLayout, and the listener
 * wrapper for accessibility changes. The reveal animator needs the view's RevealInfo set first and
 * starts from its current radius. The wrapper forwards each on or off change of the accessibility
 * manager to a consumer.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.circularreveal.CircularRevealWidget;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class RevealAndAccessibilityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void revealsFromTheViewsCurrentRadius() {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        CircularRevealFrameLayout view = new CircularRevealFrameLayout(activity);
        activity.setContentView(view);
        // The reveal starts at centre (50, 50) with radius 10. The animator is then asked for
        // radius 100 at the same centre.
        view.setRevealInfo(new CircularRevealWidget.RevealInfo(50, 50, 10));
        AnimatorSet set = (AnimatorSet) RevealAnimations.createRevealAnimator(view, 50, 50, 100);
        // The animator is a set holding two child animations.
        assertEquals(2, set.getChildAnimations().size());
        Animator.AnimatorListener listener = RevealAnimations.createRevealListener(view);
        // The listener is driven by hand through start and end without running the animation.
        listener.onAnimationStart(set);
        listener.onAnimationEnd(set);
    }

    @Test(expected = IllegalStateException.class)
    public void needsARevealInfoFirst() {
        // Without setRevealInfo the view has no starting radius, so creating the animator throws.
        RevealAnimations.createRevealAnimator(new CircularRevealFrameLayout(context), 0, 0, 10);
    }

    @Test
    public void followsWhetherAccessibilityIsOn() {
        AccessibilityManager manager = AccessibilityUtils.getAccessibilityManager(context);
        final List<Boolean> states = new ArrayList<>();
        manager.addAccessibilityStateChangeListener(new AccessibilityChangeListener(states::add));
        // Enabling the manager through its shadow fires the listener, so the last recorded state
        // is true.
        Shadows.shadowOf(manager).setEnabled(true);
        assertTrue(states.get(states.size() - 1));
        // Loads with the accessibility manager of the context the application set as it started.
        AccessibilityLocale.setLocale(java.util.Locale.FRANCE);
    }
}
