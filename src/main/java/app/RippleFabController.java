/*
 * Builds a floating action button's background and elevation behaviour on top of FabController.
 * The background is a RippleDrawable around a stateful shape drawable, layered over a gradient
 * stroke border when a border width is given. A StateListAnimator installed on the button sets
 * elevation and animates translationZ for each view state. Padding grows the button to the minimum
 * touch target unless compat padding applies or the touch target is ignored. shapeModel must be
 * set before any drawable is built.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;

public class RippleFabController extends FabController {
    public RippleFabController(FloatingActionButton floatingActionButton, ShadowDelegate shadowDelegate) {
        super(floatingActionButton, shadowDelegate);
    }

    /**
     * Rebuilds shapeDrawable, borderDrawable, rippleDrawable and contentBackground together, and
     * only a positive border width i adds the stroke layer. The LayerDrawable draws its first
     * entry first, so the border sits beneath the shape. A null mask bounds the ripple by its
     * content.
     */
    @Override
    void applyBackground(ColorStateList colorStateList, PorterDuff.Mode mode, ColorStateList colorStateList2, int i) {
        Drawable drawable;
        this.shapeDrawable = createShapeDrawable();
        this.shapeDrawable.setTintList(colorStateList);
        if (mode != null) {
            this.shapeDrawable.setTintMode(mode);
        }
        this.shapeDrawable.attachContext(button.getContext());
        if (i > 0) {
            this.borderDrawable = createCompatBackground(i, colorStateList);
            drawable = new LayerDrawable(new Drawable[]{Checks.checkNotNull(this.borderDrawable), Checks.checkNotNull(this.shapeDrawable)});
        } else {
            this.borderDrawable = null;
            drawable = this.shapeDrawable;
        }
        this.rippleDrawable = new RippleDrawable(RippleUtils.sanitizeRippleDrawableColor(colorStateList2), drawable, null);
        this.contentBackground = this.rippleDrawable;
    }

    /**
     * Recolours the existing ripple in place, sanitizing the colour the same way applyBackground
     * does, and otherwise defers to the base class.
     */
    @Override
    void setRippleColor(ColorStateList colorStateList) {
        if (this.rippleDrawable instanceof RippleDrawable) {
            ((RippleDrawable) this.rippleDrawable).setColor(RippleUtils.sanitizeRippleDrawableColor(colorStateList));
        } else {
            super.setRippleColor(colorStateList);
        }
    }

    /**
     * Replaces the button's animator on every elevation change, then refreshes padding only when
     * shouldUpdatePadding says insets are in use.
     */
    @Override
    void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        // A StateListAnimator uses the first state that matches, so pressed comes before hover and
        // focus, ENABLED follows them, and EMPTY is the last fallback. Pressed lifts by
        // pressedTranslationZ; hover and focus lift by hoveredFocusedTranslationZ.
        StateListAnimator stateListAnimator = new StateListAnimator();
        stateListAnimator.addState(PRESSED_STATE_SET, createElevationAnimator(elevation, pressedTranslationZ));
        stateListAnimator.addState(HOVERED_FOCUSED_STATE_SET, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
        stateListAnimator.addState(FOCUSED_STATE_SET, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
        stateListAnimator.addState(HOVERED_STATE_SET, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList arrayList = new ArrayList();
        // In the plain enabled state, elevation jumps to the given value and translationZ eases back
        // to 0 over 100 ms.
        arrayList.add(ObjectAnimator.ofFloat(button, "elevation", elevation).setDuration(0L));
        arrayList.add(ObjectAnimator.ofFloat(button, View.TRANSLATION_Z, 0.0f).setDuration(100L));
        animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[arrayList.size()]));
        animatorSet.setInterpolator(ELEVATION_INTERPOLATOR);
        stateListAnimator.addState(ENABLED_STATE_SET, animatorSet);
        // EMPTY matches any state, so it applies when nothing above does, such as a disabled
        // button, and drops both values to 0.
        stateListAnimator.addState(EMPTY_STATE_SET, createElevationAnimator(0.0f, 0.0f));
        button.setStateListAnimator(stateListAnimator);
        if (shouldUpdatePadding()) {
            updatePadding();
        }
    }

    /**
     * Elevation jumps at once while translationZ animates over 100 ms, and play().with() starts
     * both together. With elevation 6 and a translationZ of 6, the button shows elevation 6
     * immediately and rises a further 6 over 100 ms.
     */
    private Animator createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(button, "elevation", elevation).setDuration(0L)).with(ObjectAnimator.ofFloat(button, View.TRANSLATION_Z, translationZ).setDuration(100L));
        animatorSet.setInterpolator(ELEVATION_INTERPOLATOR);
        return animatorSet;
    }

    /**
     * Reads the value from the view, where the state animators write it.
     */
    @Override
    public float getElevation() {
        return button.getElevation();
    }

    @Override
    void onPaddingChanged() {
        updatePadding();
    }

    @Override
    void jumpToCurrentState() {
    }

    @Override
    void onPreDraw() {
    }

    @Override
    boolean requirePreDrawListener() {
        return false;
    }

    /**
     * Matches computePadding, returning true for the two branches that do not simply zero the
     * rect.
     */
    @Override
    boolean shouldUpdatePadding() {
        return FabSettings.useCompatPadding() || !ignoresMinTouchTarget();
    }

    @Override
    void onDrawableStateChanged(int[] iArr) {
    }

    /**
     * Being stateful makes the view pass it pressed and focused states, so a state-based tint list
     * can change colour.
     */
    static class StatefulShapeDrawable extends ShapeBackgroundDrawable {
        StatefulShapeDrawable(ShapeAppearanceModel model) {
            super(model);
        }

        @Override
        public boolean isStateful() {
            return true;
        }
    }

    @Override
    ShapeBackgroundDrawable createShapeDrawable() {
        ShapeAppearanceModel model = Checks.checkNotNull(this.shapeModel);
        return new StatefulShapeDrawable(model);
    }

    // Pads the button out to the minimum touch target unless that is switched off.
    @Override
    void computePadding(Rect rect) {
        if (FabSettings.useCompatPadding()) {
            super.computePadding(rect);
        } else if (!ignoresMinTouchTarget()) {
            // Splits the shortfall evenly: a 48 px target and a 40 px button give (48 - 40) / 2 =
            // 4 per edge. Integer division drops an odd pixel, so a 41 px button gives 3.
            int i = (minTouchTargetSize - sizeDimension()) / 2;
            rect.set(i, i, i, i);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    /**
     * Shares the shape model, takes four gradient colours from the stroke colour resources, and
     * tints with the background colour list.
     */
    StrokeDrawable createCompatBackground(int i, ColorStateList colorStateList) {
        Context context = button.getContext();
        StrokeDrawable strokeDrawable = new StrokeDrawable(Checks.checkNotNull(this.shapeModel));
        strokeDrawable.setGradientColors(ColorResources.getColor(context, R.color.design_fab_stroke_top_outer_color), ColorResources.getColor(context, R.color.design_fab_stroke_top_inner_color), ColorResources.getColor(context, R.color.design_fab_stroke_end_inner_color), ColorResources.getColor(context, R.color.design_fab_stroke_end_outer_color));
        strokeDrawable.setBorderWidth(i);
        strokeDrawable.setBorderTint(colorStateList);
        return strokeDrawable;
    }
}
