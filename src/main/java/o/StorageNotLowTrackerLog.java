/*
 * Holds the logging tag for the storage-not-low tracker, computed once when the class loads using
 * Logger.tagWithPrefix.
 */
package o;

public final class StorageNotLowTrackerLog {
    private static final String TAG;

    public static final String getTag() {
        return TAG;
    }

    static {
        String tag = Logger.tagWithPrefix("StorageNotLowTracker");
        NullChecks.checkValue(tag, "");
        TAG = tag;
    }
}
