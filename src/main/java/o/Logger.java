/*
 * Combines the SDK logger's level-based methods with static helpers that build and write tags for
 * the background-work log.
 */
package o;

import android.util.Log;

/**
 * A logger of the error-reporting SDK. Its static members are the logging of the background-work
 * code: tags carry a "WM-" prefix and fit Android's 23 characters.
 */
public interface Logger {
    String PREFIX = "WM-";
    int MAX_TAG_LENGTH = 23;

    static String tagWithPrefix(String tag) {
        // room is 23 - 3 = 20, so a 25-character tag keeps its first 20 characters and the result
        // is 23 long; shorter tags are kept whole.
        int room = MAX_TAG_LENGTH - PREFIX.length();
        return PREFIX + (tag.length() > room ? tag.substring(0, room) : tag);
    }

    static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    boolean isEnabled(LogLevel level);

    void log(LogLevel level, String message, Object... args);

    void log(LogLevel level, String message, Throwable throwable);

    void log(LogLevel level, Throwable throwable, String message, Object... args);
}
