/*
 * Builds two fixed-size shapes from the scheme and registers them as the checked state and the
 * fallback state.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;

/** A classic checkbox's box: filled with the accent colour when checked, outlined when not. */
public class ThemedCheckboxDrawable extends StateListDrawable {
    public ThemedCheckboxDrawable(Context context, ClassicColorScheme scheme) {
        // Converts 20 dp to pixels. At density 2.0 the box is 40 px with a 4 px outline; at 0.75
        // it is 15 px with a 1 px outline.
        int size = Math.round(20 * context.getResources().getDisplayMetrics().density);
        GradientDrawable checked = new GradientDrawable();
        checked.setColor(scheme.getAccent());
        checked.setSize(size, size);
        GradientDrawable unchecked = new GradientDrawable();
        unchecked.setColor(Color.TRANSPARENT);
        unchecked.setStroke(Math.max(1, size / 10), scheme.getTextSecondary());
        unchecked.setSize(size, size);
        addState(new int[]{android.R.attr.state_checked}, checked);
        // Added last because a state list picks the first matching set, and an empty set matches
        // every state.
        addState(new int[0], unchecked);
    }
}
