/*
 * Writes warnings through android.util.Log after formatting the message with String.format and
 * adding a prefix to the tag.
 */
package app;

import android.util.Log;

/** The event transport's log lines, with a "TRuntime." tag prefix. */
public final class Logger {
    private Logger() {
    }

    public static void warn(String tag, String format, Object... args) {
        // The message is formatted on every call, whether or not the warning is shown; e.g. the
        // tag Uploader becomes TRuntime.Uploader.
        Log.w("TRuntime." + tag, String.format(format, args));
    }
}
