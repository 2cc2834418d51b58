/*
 * addMenuProvider is the overridden hook that sets transition visibility. The flag is static, so
 * one failure turns the direct call off for every instance in the process.
 */
package o;

import android.os.Build;
import android.view.View;

/**
 * On SDK 28 this defers to the superclass; on other levels it calls View.setTransitionVisibility
 * until that method is found missing.
 */
class ViewUtilsApi23 extends initializeTheme {

    /** Cleared once View.setTransitionVisibility turns out to be unavailable. */
    private static boolean useTransitionVisibility = true;

    @Override
    public void addMenuProvider(View view, int transitionVisibility) {
        // SDK 28 goes through the superclass; elsewhere the View method is called directly.
        if (Build.VERSION.SDK_INT == 28) {
            super.addMenuProvider(view, transitionVisibility);
        } else if (useTransitionVisibility) {
            try {
                // On a level without this method, the first call throws here, so that call also
                // leaves the view unchanged.
                view.setTransitionVisibility(transitionVisibility);
            } catch (NoSuchMethodError e) {
                // Stays false for the rest of the process, so later calls on those levels do
                // nothing to the view.
                useTransitionVisibility = false;
            }
        }
    }
}
