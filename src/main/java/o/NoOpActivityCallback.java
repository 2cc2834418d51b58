/*
 * Implements hasDividerBeforeChildAt with an empty asBinder, for callers that need such a callback
 * but no reaction to it.
 */
package o;

import android.app.Activity;

/**
 * Every method here is a no-op; the activity passed in is ignored.
 */
final class NoOpActivityCallback implements hasDividerBeforeChildAt {
    @Override
    public void asBinder(Activity activity) {
    }
}
