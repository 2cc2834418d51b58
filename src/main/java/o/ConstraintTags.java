package o;

/**
 * Provides the log tag of the broadcast receiver constraint tracker.
 */
public final class ConstraintTags {

    private static final String TAG = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");

    static {
        // Runs once, when the class is first initialized.
        Logger.debug(TAG, "");
    }

    public static final String getTag() {
        return TAG;
    }

}
