/*
 * Builds a new Bundle on every call, holding one integer under the version_code key, so one
 * caller's changes to its options never reach later requests.
 */
package o;

import android.os.Bundle;

/** The options sent with each review request. */
final class NotificationCompatStyleApi24Impl {
    static final String VERSION_CODE = "version_code";

    private NotificationCompatStyleApi24Impl() {
    }

    static Bundle defaultOptions() {
        Bundle options = new Bundle();
        options.putInt(VERSION_CODE, 20001);
        return options;
    }
}
