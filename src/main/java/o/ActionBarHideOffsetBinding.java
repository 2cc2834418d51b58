/*
 * Pairs a view with a provider of offset values that can be replaced after construction.
 */
package o;

import android.view.View;

public final class ActionBarHideOffsetBinding implements ActionBarAnimationController {
    private final View view;

    /**
     * Volatile, so a provider replaced through setProvider is visible to other threads that read
     * the field.
     */
    private volatile ValueProvider<? extends OffsetValue> provider;

    public ActionBarHideOffsetBinding(View view, ValueProvider<? extends OffsetValue> provider) {
        this.view = view;
        this.provider = provider;
    }

    public void setProvider(ValueProvider<? extends OffsetValue> provider) {
        this.provider = provider;
    }
}
