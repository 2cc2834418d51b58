/*
 * Sets the fill and the corner radius once, in the constructor; the fill is the answer colour with
 * the AnswerBackground opacity applied.
 */
package o;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.talsano.surveys.entities.colors.MicroColorControlOpacity;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

/** A micro survey button's background: a rounded shape in the answer colour, faded. */
public class MicroSchemeDrawable extends GradientDrawable {
    public MicroSchemeDrawable(Context context, MicroColorScheme scheme) {
        setColor(SchemeColors.INSTANCE.applyOpacity(scheme.getAnswer(), MicroColorControlOpacity.AnswerBackground.getOpacityValue()));
        // 8 dp in pixels: at density 2.0 the radius is 16 px.
        setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
    }
}
