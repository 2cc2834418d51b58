/*
 * Logs a warning naming the fragment and its old id, then nulls mPreviousWho so the old id is no
 * longer held.
 */
package o;

import android.util.Log;

/** Tells of a fragment that is added again after it was destroyed, and forgets its old identity. */
final class FragmentHelper {
    private FragmentHelper() {
    }

    static void clearPreviousWho(Fragment fragment, String previousWho) {
        Log.w("FragmentManager", "Attempting to reuse fragment " + fragment + " with previous ID " + previousWho);
        fragment.mPreviousWho = null;
    }
}
