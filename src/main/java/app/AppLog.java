/*
 * A static wrapper that passes tag, message and throwable unchanged to Log.e. The private
 * constructor prevents instances.
 */
package app;

import android.util.Log;

/** Error logging through android.util.Log. */
final class AppLog {
    private AppLog() {
    }

    static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
