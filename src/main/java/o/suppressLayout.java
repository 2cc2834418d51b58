/*
 * The same two-state mark as the radio drawable, drawn as a rectangle, so it keeps the 20 dp size,
 * the 2 dp stroke and the colors.
 */
package o;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;

/** A multiple-choice mark in the classic scheme: a square, filled with the accent while checked. */
public class suppressLayout extends setViewCacheExtension {
    public suppressLayout(Context context, ClassicColorScheme scheme) {
        super(context, scheme, GradientDrawable.RECTANGLE);
    }
}
