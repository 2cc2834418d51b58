/*
 * A single-method callback; implementations receive the activity in asBinder.
 */
package o;

import android.app.Activity;

/**
 * A callback handed an activity (NoOpActivityCallback is its no-op form).
 */
interface hasDividerBeforeChildAt {
    void asBinder(Activity activity);
}
