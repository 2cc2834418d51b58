/*
 * Runs each runnable on one static cached pool that adds threads as needed and reuses idle ones.
 * Its threads are daemons named TaskDispatcher, so they never keep the JVM from exiting.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs dispatched tasks on a shared pool of background threads. */
final class TaskDispatcher {
    private static final ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "TaskDispatcher");
        thread.setDaemon(true);
        return thread;
    });

    private TaskDispatcher() {
    }

    static void dispatch(Runnable runnable) {
        pool.execute(runnable);
    }
}
