/*
 * Null-aware equality plus debug logging under one tag.
 */
package o;

import android.util.Log;

/** Equality and logging for the measurement requests. */
final class Helper {
    private Helper() {
    }

    static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    static void log(Object request, String message) {
        // The request is appended after the message as its string form.
        Log.d("WebTriggerRegistration", message + request);
    }
}
