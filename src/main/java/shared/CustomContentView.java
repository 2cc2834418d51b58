/*
 * FrameLayout subclass with only the two-argument constructor, the one that layout inflation
 * calls.
 */
package shared;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that holds custom content; LegacyContentView is its deprecated form.
 */
public class CustomContentView extends FrameLayout {
    public CustomContentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
