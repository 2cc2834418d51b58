/*
 * Forwards each Android accessibility state change to the wrapped AccessibilityStateHandler,
 * passing the enabled flag through unchanged so the handler alone decides how to react.
 */
package o;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityChangeListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AccessibilityStateHandler delegate;

    public AccessibilityChangeListener(AccessibilityStateHandler handler) {
        this.delegate = handler;
    }

    @Override // android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener
    public final void onAccessibilityStateChanged(boolean enabled) {
        this.delegate.setAccessibilityEnabled(enabled);
    }
}
