/*
 * Wraps an executor so each submitted task runs inside a guard that logs any Exception instead of
 * letting it propagate out of run.
 */
package app;

import java.util.concurrent.Executor;

class SafeExecutor implements Executor {
    private final Executor delegate;

    SafeExecutor(Executor executor) {
        this.delegate = executor;
    }

    @Override
    public void execute(Runnable command) {
        this.delegate.execute(new SafeRunnable(command));
    }

    static class SafeRunnable implements Runnable {
        private final Runnable runnable;

        SafeRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void run() {
            try {
                this.runnable.run();
            } catch (Exception e) {
                // Errors and other non-Exception Throwables are not caught and still propagate.
                AppLog.e("Executor", "Background execution failure.", e);
            }
        }
    }
}
