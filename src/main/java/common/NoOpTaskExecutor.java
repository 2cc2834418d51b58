/*
 * Singleton TaskExecutor that runs nothing: submit and schedule ignore the runnable and return a
 * new FutureTask that is never started, and the executor never reports itself closed.
 */
package common;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class NoOpTaskExecutor implements TaskExecutor {
    private static final NoOpTaskExecutor INSTANCE = new NoOpTaskExecutor();

    @Override
    public void close(long timeout) {
    }

    @Override
    public Future<?> submit(Runnable runnable) {
        return new FutureTask<>(() -> null);
    }

    private NoOpTaskExecutor() {
    }

    @Override
    public boolean isClosed() {
        return false;
    }

    @Override
    public Future<?> schedule(Runnable runnable, long delay) {
        return new FutureTask<>(() -> null);
    }

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }
}
