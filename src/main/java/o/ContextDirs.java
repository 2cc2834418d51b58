/*
 * Gets the app's data folder through ContextCompat, which also handles older API levels.
 */
package o;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;

/** The app's private data folder. */
public final class ContextDirs {
    private ContextDirs() {
    }

    public static File getDataDir(Context context) {
        return ContextCompat.getDataDir(context);
    }
}
