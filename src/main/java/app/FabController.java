/*
 * Keeps a floating action button's shape model, its drawables and a minimum touch-target size read
 * once from resources, while subclasses supply elevation, background building and state handling.
 * The size helpers decide the button's diameter. computePadding turns the larger of the
 * touch-target gap and the rounded-up elevation into equal padding on all four sides.
 * updatePadding passes that padding, and an inset copy of the content background, to the shadow
 * delegate.
 */
package app;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import com.google.android.material.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * A floating action button's background and elevation: its shape, border and ripple drawables, and
 * the padding it hands to the button's shadow delegate. The button hands in that delegate.
 */
abstract class FabController {
    static final TimeInterpolator ELEVATION_INTERPOLATOR = new FastOutLinearInInterpolator();
    /**
     * State sets for state-dependent lookups; every one except the empty set requires the enabled
     * state.
     */
    static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    static final int[] HOVERED_FOCUSED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused, android.R.attr.state_enabled};
    static final int[] HOVERED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    static final int[] ENABLED_STATE_SET = {android.R.attr.state_enabled};
    static final int[] EMPTY_STATE_SET = new int[0];

    final FloatingActionButton button;
    final ShadowDelegate shadowDelegate;
    /**
     * In pixels, read once at construction from the material minimum touch-target dimension.
     */
    final int minTouchTargetSize;
    ShapeAppearanceModel shapeModel;
    ShapeBackgroundDrawable shapeDrawable;
    StrokeDrawable borderDrawable;
    Drawable rippleDrawable;
    Drawable contentBackground;

    FabController(FloatingActionButton button, ShadowDelegate shadowDelegate) {
        this.button = button;
        this.shadowDelegate = shadowDelegate;
        // A snapshot taken once; later shape changes on the button do not update this field by
        // themselves.
        this.shapeModel = button.getShapeAppearanceModel();
        this.minTouchTargetSize = button.getResources().getDimensionPixelSize(R.dimen.mtrl_fab_min_touch_target);
    }

    abstract void applyBackground(ColorStateList backgroundTint, PorterDuff.Mode mode, ColorStateList rippleColor, int borderWidth);

    abstract void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

    abstract float getElevation();

    abstract void onPaddingChanged();

    abstract void jumpToCurrentState();

    abstract void onPreDraw();

    abstract boolean requirePreDrawListener();

    abstract boolean shouldUpdatePadding();

    abstract void onDrawableStateChanged(int[] state);

    abstract ShapeBackgroundDrawable createShapeDrawable();

    void setRippleColor(ColorStateList rippleColor) {
        if (rippleDrawable != null) {
            // The colour is sanitized before tinting; if there is no ripple drawable yet, the call
            // is dropped and the colour is not kept.
            rippleDrawable.setTintList(RippleUtils.sanitizeRippleDrawableColor(rippleColor));
        }
    }

    /** The button's diameter: its custom size, else the mini or normal size (auto is mini on small screens). */
    int sizeDimension() {
        // A custom size wins over the size mode outright.
        if (button.getCustomSize() != FloatingActionButton.NO_CUSTOM_SIZE) {
            return button.getCustomSize();
        }
        Configuration config = button.getResources().getConfiguration();
        // Auto counts as mini only when even the larger screen side is under 470dp; a 411x731dp
        // screen uses 731, so it gets the normal size.
        boolean mini = button.getSize() == FloatingActionButton.SIZE_MINI
                || (button.getSize() == FloatingActionButton.SIZE_AUTO && Math.max(config.screenWidthDp, config.screenHeightDp) < 470);
        return button.getResources().getDimensionPixelSize(mini ? R.dimen.design_fab_size_mini : R.dimen.design_fab_size_normal);
    }

    /** True when the button need not grow to the minimum touch target. */
    boolean ignoresMinTouchTarget() {
        // If the button does not ask for the minimum, or is already at least that wide, no touch
        // padding is needed.
        return !button.shouldEnsureMinTouchTargetSize() || sizeDimension() >= minTouchTargetSize;
    }

    /** Room for the shadow (the elevation) or for the touch target, whichever is larger. */
    void computePadding(Rect rect) {
        // Half the shortfall goes on each side: a 40px button with a 48px minimum gets 4px, and
        // integer division drops an odd pixel.
        int touch = ignoresMinTouchTarget() ? 0 : (minTouchTargetSize - sizeDimension()) / 2;
        // Elevation is rounded up, so a 3.2px shadow gets 4px; the larger of the two needs wins,
        // they are not added.
        int padding = Math.max(touch, (int) Math.ceil(getElevation()));
        rect.set(padding, padding, padding, padding);
    }

    /** Hands the padding, and the background inset by it, to the shadow delegate. */
    void updatePadding() {
        Rect rect = new Rect();
        computePadding(rect);
        // Without a content background only the shadow padding is set, and the delegate's
        // background stays as it was.
        if (contentBackground != null) {
            shadowDelegate.setBackgroundDrawable(new InsetDrawable(contentBackground, rect.left, rect.top, rect.right, rect.bottom));
        }
        shadowDelegate.setShadowPadding(rect.left, rect.top, rect.right, rect.bottom);
    }
}
