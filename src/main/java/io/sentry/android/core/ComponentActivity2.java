/*
 * Offers four static calls, two at error level and two at warning level, each with or without a
 * throwable. Each forwards tag, message and throwable unchanged to SentryLogcatAdapter and returns
 * the int it gives back. The private constructor keeps the class from being instantiated.
 */
package io.sentry.android.core;

/**
 * Log helper: writes to Logcat through Sentry's Logcat adapter, which also leaves a breadcrumb
 * for the error reports.
 */
public final class ComponentActivity2 {
    private ComponentActivity2() {
    }

    /** An error line. */
    public static int getDefaultViewModelCreationExtras(String tag, String message) {
        return SentryLogcatAdapter.e(tag, message);
    }

    /** An error line with its throwable. */
    public static int asInterface(String tag, String message, Throwable throwable) {
        return SentryLogcatAdapter.e(tag, message, throwable);
    }

    /** A warning line. */
    public static int addOnTrimMemoryListener(String tag, String message) {
        return SentryLogcatAdapter.w(tag, message);
    }

    /** A warning line with its throwable. */
    public static int MediaBrowserCompatCustomActionResultReceiver(String tag, String message, Throwable throwable) {
        return SentryLogcatAdapter.w(tag, message, throwable);
    }
}
