/*
 * Returns the application's private data directory, read directly from the given Context.
 */
package o;

import android.content.Context;

import java.io.File;

public class AppDataDirectory {
    public static File getDataDir(Context context) {
        return context.getDataDir();
    }
}
