/*
 * Non-instantiable holder whose one static method returns the Executor provider by delegating to
 * app.ExecutorModuleFactory.create().
 */
package o;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/** Provides the event transport's background executor. */
final class NotificationCompat {
    private NotificationCompat() {
    }

    static Provider<Executor> AuthFailureError() {
        return app.ExecutorModuleFactory.create();
    }
}
