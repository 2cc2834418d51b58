/*
 * Wraps each task before handing it to the delegate, so an Exception thrown by the task is logged
 * instead of reaching the delegate's thread.
 */
package app;

import android.util.Log;

import java.util.concurrent.Executor;

/** Runs tasks on another executor; a task that throws is logged and does not end the worker. */
final class DelegatingExecutor implements Executor {
    private final Executor delegate;

    DelegatingExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(() -> {
            try {
                command.run();
            } catch (Exception e) {
                Log.e("Executor", "Background execution failure.", e);
            }
        });
    }
}
