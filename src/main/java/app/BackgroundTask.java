/*
 * fromCallable wraps a Callable. onResult queues it on a shared worker thread and posts the result
 * back through a main-looper Handler to the consumer.
 */
package app;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * Runs a load off the main thread and hands its result to the main thread.
 */
public final class BackgroundTask<T> {
    /**
     * One thread serves every task, so loads run one at a time, in the order they were submitted.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private final Callable<T> callable;

    private BackgroundTask(Callable<T> callable) {
        this.callable = callable;
    }

    public static <T> BackgroundTask<T> fromCallable(Callable<T> callable) {
        return new BackgroundTask<>(callable);
    }

    public void onResult(Consumer<T> consumer) {
        // A Handler is built on the main looper for each call, so results always land on the main
        // thread, whichever thread called onResult.
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                T result = callable.call();
                main.post(() -> consumer.accept(result));
            } catch (Exception e) {
                // A failing call is rethrown on the worker thread, and the consumer is never
                // called.
                throw new IllegalStateException(e);
            }
        });
    }
}
