package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

/**
 * Keeps a pressable image view's click, focus and tint state consistent. Tints are resolved
 * against the host's drawable state as well as the view's own.
 */
class PressableImageViewHelper {
    /**
     * Sets the click listener and updates clickable/focus states.
     *
     * @param view     target pressable view
     * @param click    click listener (nullable)
     * @param longClick long-click listener (nullable)
     */
    static void setClickListeners(CheckableImageButton view, View.OnClickListener click, View.OnLongClickListener longClick) {
        view.setOnClickListener(click);
        updateClickable(view, longClick);
    }

    /**
     * Sets only the long-click listener and updates clickable/focus states.
     *
     * @param view     target pressable view
     * @param longClick long-click listener (nullable)
     */
    static void setLongClickListener(CheckableImageButton view, View.OnLongClickListener longClick) {
        view.setOnLongClickListener(longClick);
        updateClickable(view, longClick);
    }

    /**
     * Updates focus/clickable state based on the current click listener and the given long-click listener.
     *
     * @param view         target pressable view
     * @param safeLongClick latest long-click listener value
     */
    private static void updateClickable(CheckableImageButton view, View.OnLongClickListener safeLongClick) {
        boolean isClickable = ViewCompat.hasOnClickListeners(view);
        boolean isLongClickable = safeLongClick != null;
        // A view with only a long-click listener still becomes focusable, so keyboard and
        // accessibility focus can reach it.
        boolean focusable = isClickable || isLongClickable;
        view.setFocusable(focusable);
        view.setClickable(isClickable);
        // The pressed feedback follows plain clickability, not long-clickability.
        view.setPressable(isClickable);
        view.setLongClickable(isLongClickable);
        // Focus mode 1 goes with a focusable view and 2 with a non-focusable one; both must change
        // together with the focusable flag above.
        ViewCompat.setImportantForAccessibility(view, focusable ? 1 : 2);
    }

    /**
     * Tints the view drawable, resolving a stateful color from the merged drawable states.
     *
     * @param rootView host view whose drawable state is merged in
     * @param view     target image view receiving tint
     * @param color    original color state list
     * @param tintMode destination tint mode
     */
    static void tintDrawable(TextInputLayout rootView, CheckableImageButton view, ColorStateList color, PorterDuff.Mode tintMode) {
        var drawable = view.getDrawable();
        if (drawable != null) {
            // Mutating first keeps the tint off other drawables that share the same loaded
            // resource state.
            drawable = DrawableCompat.wrap(drawable).mutate();
            if (color != null && color.isStateful()) {
                int[] stateSet = mergeDrawableStates(rootView, view);
                // The stateful list collapses to one color for the merged state, falling back to
                // its default color when no state matches. It must be re-resolved whenever the
                // states change.
                int defaultColor = color.getColorForState(stateSet, color.getDefaultColor());
                DrawableCompat.setTintList(drawable, ColorStateList.valueOf(defaultColor));
            } else {
                DrawableCompat.setTintList(drawable, color);
            }
            if (tintMode != null) {
                DrawableCompat.setTintMode(drawable, tintMode);
            }
        }
        // The image is only reset when wrapping produced a new drawable. A null drawable leaves
        // the view untouched.
        if (view.getDrawable() != drawable) {
            view.setImageDrawable(drawable);
        }
    }

    /**
     * Re-tints the drawable with the color for the current merged drawable state, if the color is stateful.
     *
     * @param rootView host view whose drawable state is merged in
     * @param view     target image view receiving tint
     * @param color    original color state list
     */
    static void tintImageDrawable(TextInputLayout rootView, CheckableImageButton view, ColorStateList color) {
        Drawable drawable = view.getDrawable();
        // Does nothing unless the color is stateful, because a fixed tint set earlier stays valid
        // across state changes.
        if (view.getDrawable() != null && color != null && color.isStateful()) {
            int defaultColor = color.getColorForState(mergeDrawableStates(rootView, view), color.getDefaultColor());
            drawable = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTintList(drawable, ColorStateList.valueOf(defaultColor));
            view.setImageDrawable(drawable);
        }
    }

    /**
     * Merges state arrays from host and image view so tint resolves the correct stateful color.
     *
     * @param rootView host view drawable state
     * @param view target view drawable state
     * @return merged state array
     */
    private static int[] mergeDrawableStates(TextInputLayout rootView, CheckableImageButton view) {
        var first = rootView.getDrawableState();
        var second = view.getDrawableState();
        int firstLength = first.length;
        // Host states come first. For example, host [a, b] and view [c] give [a, b, c].
        var merged = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, merged, firstLength, second.length);
        return merged;
    }
}
