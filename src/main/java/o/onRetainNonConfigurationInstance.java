/*
 * Only the context-and-attributes constructor exists, which is the one XML inflation calls; it
 * adds no behaviour to CardView.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/** The survey screens' card: a CardView under the name they use. */
public class onRetainNonConfigurationInstance extends CardView {
    public onRetainNonConfigurationInstance(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
