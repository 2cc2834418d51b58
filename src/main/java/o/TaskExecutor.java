/*
 * Supplies two executors; SystemAlarmDispatcher posts completed work back through the main-thread
 * one.
 */
package o;

import java.util.concurrent.Executor;

/** Where background work runs: the main thread, and one task at a time in the background. */
public interface TaskExecutor {
    Executor getMainThreadExecutor();

    SerialTaskExecutor getSerialTaskExecutor();
}
