package o;

import android.util.Log;

/** Logging of the background-work code: tags carry a "WM-" prefix and fit Android's 23 characters. */
public final class Logger {
    private static final String PREFIX = "WM-";
    private static final int MAX_TAG_LENGTH = 23;

    private Logger() {
    }

    public static String tagWithPrefix(String tag) {
        int room = MAX_TAG_LENGTH - PREFIX.length();
        return PREFIX + (tag.length() > room ? tag.substring(0, room) : tag);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
