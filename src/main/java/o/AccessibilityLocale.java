/*
 * Holds process-wide static state: the system accessibility manager and a locale that setLocale
 * overwrites.
 */
package o;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.Locale;

public class AccessibilityLocale {
    /**
     * Resolved once when the class loads, so AppContexts.context must already be set by then.
     */
    private static final AccessibilityManager accessibilityManager = (AccessibilityManager) AppContexts.context.getApplicationContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    private static Locale mLocale = Locale.getDefault();

    public static void setLocale(Locale locale) {
        mLocale = locale;
    }
}
