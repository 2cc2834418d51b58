/*
 * Adds no behaviour: both constructors pass their arguments straight through, so the card can be
 * created in code or inflated from a layout.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;

/** The survey card (o.SurveyCardView) under the name that this package's screens use. */
public class SurveyCardView extends o.SurveyCardView {
    public SurveyCardView(Context context) {
        super(context);
    }

    public SurveyCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
