/*
 * Two-state drawable for a radio mark: a disc in the accent color when checked and an outline in
 * the secondary text color when unchecked. Both are 20 by 20 dp with a 2 dp stroke.
 */
package o;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;

/** A radio button's mark in the classic scheme: a ring, filled with the accent while checked. */
public class setViewCacheExtension extends StateListDrawable {
    public setViewCacheExtension(Context context, ClassicColorScheme scheme) {
        this(context, scheme, GradientDrawable.OVAL);
    }

    protected setViewCacheExtension(Context context, ClassicColorScheme scheme, int shape) {
        // Sizes in dp are rounded to whole pixels: at density 2.625, 20 dp gives 53 px and 2 dp
        // gives 5 px.
        int size = Math.round(20 * context.getResources().getDisplayMetrics().density);
        int stroke = Math.round(2 * context.getResources().getDisplayMetrics().density);
        GradientDrawable checked = new GradientDrawable();
        checked.setShape(shape);
        checked.setSize(size, size);
        checked.setColor(scheme.getAccent());
        checked.setStroke(stroke, scheme.getAccent());
        GradientDrawable unchecked = new GradientDrawable();
        unchecked.setShape(shape);
        unchecked.setSize(size, size);
        unchecked.setStroke(stroke, scheme.getTextSecondary());
        // The checked entry goes first because a state list uses the first entry that matches, and
        // the empty set matches every state.
        addState(new int[]{android.R.attr.state_checked}, checked);
        addState(new int[]{}, unchecked);
    }
}
