/*
 * Runs work at once or after a delay in milliseconds, returning a Future for each, and closes
 * within a timeout.
 */
package common;

import java.util.concurrent.Future;

/** Runs the error-reporting SDK's background tasks, now or after a delay. */
public interface TaskExecutor {
    Future<?> submit(Runnable runnable);

    Future<?> schedule(Runnable runnable, long delayMillis);

    void close(long timeoutMillis);

    boolean isClosed();
}
