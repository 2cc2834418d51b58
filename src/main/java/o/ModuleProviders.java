/*
 * Returns the Context's package name as the app name; the class has no instances.
 */
package o;

import android.content.Context;

/** Values that the event transport's wiring provides from the Context. */
final class ModuleProviders {
    private ModuleProviders() {
    }

    static String provideAppName(Context context) {
        return context.getPackageName();
    }
}
