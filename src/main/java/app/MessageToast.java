/*
 * A static wrapper that passes the context and message unchanged to o.MessageHelper.showMessage.
 */
package app;

import android.content.Context;

/** The survey's message (o.MessageHelper) under the name that the form screen uses. */
public final class MessageToast {
    private MessageToast() {
    }

    public static void show(Context context, String message) {
        o.MessageHelper.showMessage(context, message);
    }
}
