/*
 * Writes to the Android log under one fixed tag: exceptions always go out at error level with
 * their stack trace, while debug messages appear only when the flag given at construction is true.
 */
package o;

import android.util.Log;

/**
 * Where the survey SDK reports what went wrong and, when logging is on, what it does.
 */
public class ExceptionReporter {
    private static final String TAG = "TalsanoSurveys";
    private final boolean logging;

    public ExceptionReporter(boolean logging) {
        this.logging = logging;
    }

    public void logException(Exception e) {
        // A null message falls back to toString, so the log line is never empty.
        Log.e(TAG, e.getMessage() == null ? e.toString() : e.getMessage(), e);
    }

    public void log(String message) {
        if (logging) {
            Log.d(TAG, message);
        }
    }
}
