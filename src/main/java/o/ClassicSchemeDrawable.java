/*
 * Fills a GradientDrawable with the scheme's accent colour and rounds its corners by 4 dp.
 */
package o;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;

/** A classic survey button's background: a rounded shape in the accent colour. */
public class ClassicSchemeDrawable extends GradientDrawable {
    public ClassicSchemeDrawable(Context context, ClassicColorScheme scheme) {
        setColor(scheme.getAccent());
        // density turns dp into pixels, so a screen of density 2.0 gives an 8 px radius.
        setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
    }
}
