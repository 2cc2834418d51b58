/*
 * A FrameLayout with no added behaviour; its two-argument constructor lets it be inflated from
 * XML.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A layout that marks the root of a list's view tree: ViewParents' root walk stops at it. */
public class RootLayout extends FrameLayout {
    public RootLayout(Context context) {
        super(context);
    }

    public RootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
