/*
 * Extends TextView and overrides setHorizontallyScrolling to do nothing. Any call to it, from
 * outside code or from TextView code that goes through this method, changes nothing.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class NoHorizontalScrollTextView extends TextView {

    public NoHorizontalScrollTextView(Context context) {
        super(context);
    }

    public NoHorizontalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoHorizontalScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setHorizontallyScrolling(boolean enabled) {
        // Ignored so that horizontal scrolling is never turned on
    }
}
