package o;

/**
 * Provides the log tag for ConstraintTracker.
 */
public final class ConstraintTrackerTags {

    /** The log tag for ConstraintTracker. */
    private static final String TAG = Logger.tagWithPrefix("ConstraintTracker");

    /** Returns the log tag for ConstraintTracker. */
    public static final String getTag() {
        // Built once when the class loads, so every call returns the same string.
        return TAG;
    }
}
