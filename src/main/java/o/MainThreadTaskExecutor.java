/*
 * Supplies two executors that are built once, so the getters always return the same instances. One
 * posts each task to the Android main thread through a handler on the main looper. The other is a
 * serial executor that wraps the executor passed to the constructor.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import app.SerialExecutor;

import java.util.concurrent.Executor;

public class MainThreadTaskExecutor implements TaskExecutor {
    final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    private final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            // Posting only queues the task, so it runs later on the main thread, even when execute
            // is called from that thread.
            MainThreadTaskExecutor.this.mainThreadHandler.post(command);
        }
    };
    private final SerialExecutor serialExecutor;

    @Override
    public SerialTaskExecutor getSerialTaskExecutor() {
        // The concrete SerialExecutor is returned through the interface type.
        return getSerialExecutorImpl();
    }

    public MainThreadTaskExecutor(Executor executor) {
        this.serialExecutor = new SerialExecutor(executor);
    }

    @Override
    public Executor getMainThreadExecutor() {
        return this.mainThreadExecutor;
    }

    public SerialExecutor getSerialExecutorImpl() {
        return this.serialExecutor;
    }
}
