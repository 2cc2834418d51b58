/*
 * Gives empty handlers for browser session events such as custom actions, extras changes, action
 * events and URI preparation. Each method does nothing, so a subclass can override just the
 * callbacks it needs.
 */
package app;

import android.net.Uri;
import android.os.Bundle;

public class BrowserSessionCallback {
    public void onCustomAction(String action, Bundle extras) {
    }

    public void onExtrasChanged(Bundle extras) {
    }

    public void onActionEvent(int event, Bundle extras) {
    }

    public void onPrepareFromUri(int relation, Uri uri, boolean result, Bundle extras) {
    }

    public void onSessionEvent(String message, Bundle extras) {
    }
}
