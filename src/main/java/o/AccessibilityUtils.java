/*
 * Looks up the system AccessibilityManager from a Context and casts the returned service.
 */
package o;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

class AccessibilityUtils {

    public static AccessibilityManager getAccessibilityManager(Context context) {
        return (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
