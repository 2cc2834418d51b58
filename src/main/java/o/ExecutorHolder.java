package o;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    // Hands each task to TaskDispatcher instead of running it on the calling thread.
    private static final Executor dispatchingExecutor = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            TaskDispatcher.dispatch(runnable);
        }
    };
    // Runs each task immediately on the calling thread.
    private static final Executor directExecutor = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            // Exceptions thrown by the task propagate straight to whoever called execute.
            runnable.run();
        }
    };

    /**
     * Both getters return the same shared instance on every call, so identity comparison holds.
     */
    public static Executor dispatchingExecutor() {
        return dispatchingExecutor;
    }

    public static Executor directExecutor() {
        return directExecutor;
    }
}
