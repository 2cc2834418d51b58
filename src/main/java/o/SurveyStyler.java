/*
 * One static method sets the background of the activity window's decor view from the survey's
 * scheme.
 */
package o;

import android.app.Activity;
import android.graphics.Color;

import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** Colours the survey screen's window: the classic theme's background, else see-through. */
public final class SurveyStyler {
    private SurveyStyler() {
    }

    public static void applyStyle(Activity activity, ColorScheme style) {
        // Any other scheme, or null, fails the instanceof and gives Color.TRANSPARENT, so whatever
        // lies beneath the screen shows through.
        int background = style instanceof ClassicColorScheme ? ((ClassicColorScheme) style).getBackgroundPrimary() : Color.TRANSPARENT;
        activity.getWindow().getDecorView().setBackgroundColor(background);
    }
}
