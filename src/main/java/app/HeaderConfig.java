/*
 * A FrameLayout with only the context constructor; it adds no behaviour to the view it extends.
 */
package app;

import android.content.Context;
import android.widget.FrameLayout;

/** The header configuration view of a screen, which its toolbar carries. */
public class HeaderConfig extends FrameLayout {
    public HeaderConfig(Context context) {
        super(context);
    }
}
