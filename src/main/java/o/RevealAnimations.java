/*
 * Creates a circular reveal for a CircularRevealWidget by playing two animators together. One
 * moves the widget's own RevealInfo toward the target centre and radius. The platform circular
 * reveal clips the view from its current radius to the target radius. A companion listener keeps
 * the widget's reveal cache built while the animation runs.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealAnimations {
    public static Animator createRevealAnimator(final CircularRevealWidget sourceView, final float finalX, final float finalY, final float finalRadius) {
        final ObjectAnimator objectAnimator = ObjectAnimator.ofObject(sourceView, CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL, CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL, new CircularRevealWidget.RevealInfo[] { new CircularRevealWidget.RevealInfo(finalX, finalY, finalRadius) });
        final CircularRevealWidget.RevealInfo revealInfo = sourceView.getRevealInfo();
        // The current RevealInfo supplies the platform reveal's start radius, so a widget without
        // one cannot be revealed here.
        if (revealInfo == null) {
            throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
        }
        // The centre coordinates are truncated to int here, so 12.8 becomes 12, while the
        // ObjectAnimator keeps the float values.
        final Animator animator = ViewAnimationUtils.createCircularReveal((View)sourceView, (int)finalX, (int)finalY, revealInfo.radius, finalRadius);
        final AnimatorSet set = new AnimatorSet();
        set.playTogether(new Animator[] { (Animator)objectAnimator, animator });
        return (Animator)set;
    }
    
    /**
     * Builds the view's reveal cache when the animation starts and drops it when it ends.
     */
    public static Animator.AnimatorListener createRevealListener(final CircularRevealWidget revealView) {
        return (Animator.AnimatorListener)new AnimatorListenerAdapter() {
            // Animator calls onAnimationEnd after a cancel as well, so the cache is released
            // either way.
            public void onAnimationEnd(final Animator animator) {
                revealView.destroyCircularRevealCache();
            }
            
            public void onAnimationStart(final Animator animator) {
                revealView.buildCircularRevealCache();
            }
        };
    }
}
