/*
 * Non-instantiable helper that passes a Context provider to AppNameProvider.create and returns the
 * result, so wiring code can reach it under this name.
 */
package o;

import android.content.Context;

import javax.inject.Provider;

/** The wiring's name for AppNameProvider (the package name). */
final class NotificationCompatApi23Impl {
    private NotificationCompatApi23Impl() {
    }

    static AppNameProvider asBinder(Provider<Context> context) {
        return AppNameProvider.create(context);
    }
}
