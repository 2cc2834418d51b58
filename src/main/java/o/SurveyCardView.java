/*
 * A CardView subclass with no behaviour of its own.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/** The card that a classic survey screen puts its question's input on. */
public class SurveyCardView extends CardView {
    public SurveyCardView(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from XML, passing the layout attributes on to CardView.
     */
    public SurveyCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
