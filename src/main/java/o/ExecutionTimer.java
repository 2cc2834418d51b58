/*
 * Keeps at most one pending timeout per work id, posted on the main looper's handler, and guards
 * the map with the object's lock. startWork cancels any earlier timeout for the id before posting
 * a new one, and stopWork cancels it. When the delay passes, the runnable first drops its own
 * entry and then calls the listener on the main thread.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/** Limits how long started work may run: the listener is told when a limit passes. */
public final class ExecutionTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<WorkSpecId, Runnable> timers = new HashMap<>();

    /** Told that work ran past its time limit. */
    public interface ExecutionListener {
        void onExecutionTimedOut(WorkSpecId workSpecId);
    }

    /** Starts the time limit of the work, replacing an earlier one. */
    public synchronized void startWork(WorkSpecId id, long limitMillis, ExecutionListener listener) {
        stopWork(id);
        Runnable timeout = () -> {
            // The entry goes before the listener runs, so isRunning reads false inside the
            // callback and a startWork made there is kept.
            synchronized (ExecutionTimer.this) {
                timers.remove(id);
            }
            listener.onExecutionTimedOut(id);
        };
        timers.put(id, timeout);
        handler.postDelayed(timeout, limitMillis);
    }

    public synchronized void stopWork(WorkSpecId id) {
        Runnable timeout = timers.remove(id);
        if (timeout != null) {
            handler.removeCallbacks(timeout);
        }
    }

    synchronized boolean isRunning(WorkSpecId id) {
        return timers.containsKey(id);
    }
}
