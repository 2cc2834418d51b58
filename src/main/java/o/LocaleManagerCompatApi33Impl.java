/*
 * A plain FrameLayout subclass with only a Context constructor, so it is made in code; layout
 * inflation needs a constructor that also takes an AttributeSet.
 */
package o;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The base view of the app's container views ({@link ActionMenuViewLayoutParams},
 * {@code app.TransitionIndexHolder}): a view group that holds the views added to it.
 */
public class LocaleManagerCompatApi33Impl extends FrameLayout {
    public LocaleManagerCompatApi33Impl(Context context) {
        super(context);
    }
}
