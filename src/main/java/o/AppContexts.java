/*
 * context stays null until startup code assigns it, and any code may overwrite it.
 */
package o;

import android.content.Context;

/** The application's context, set as the application starts. */
public final class AppContexts {
    public static Context context;

    private AppContexts() {
    }
}
