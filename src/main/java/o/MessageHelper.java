/*
 * Shows the text briefly in an Android toast made from the given context; the class has no
 * instances, only this static call.
 */
package o;

import android.content.Context;
import android.widget.Toast;

/** Tells the user why a survey answer can't be taken yet. */
public final class MessageHelper {
    private MessageHelper() {
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
