/*
 * Adds no behaviour to FrameLayout; its type alone marks the container, and the AttributeSet
 * constructor lets it be inflated from layout XML.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A layout that holds a list's items: ViewParents' container walk stops at it. */
public class ContainerLayout extends FrameLayout {
    public ContainerLayout(Context context) {
        super(context);
    }

    public ContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
