/*
 * Deprecated view that adds nothing to CustomContentView; the one-argument constructor passes a
 * null attribute set.
 */
package shared;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class LegacyContentView extends CustomContentView {
    public LegacyContentView(Context context) {
        this(context, null);
    }

    public LegacyContentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
