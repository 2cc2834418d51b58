/*
 * Background tasks share one executor thread, so they run in submission order and never overlap.
 * Main-thread tasks are posted to a Handler on the main Looper, so this object may be built on any
 * thread.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the SDK's network work one task at a time off the main thread, and hands results back to
 * the main thread.
 */
public class UpdateThrottle {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void runInBackground(Runnable task) {
        executor.execute(task);
    }

    public void runOnMain(Runnable task) {
        mainHandler.post(task);
    }
}
