/*
 * One static forward to the platform's View.isAttachedToWindow, with no checks added.
 */
package o;

import android.view.View;

/** Questions about a view's state. */
public final class ViewStates {
    private ViewStates() {
    }

    public static boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }
}
