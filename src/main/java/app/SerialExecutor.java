package app;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Simple serial executor.
 *
 * This executor does serial execution of {@link Runnable}'s
 * delegating actual execution to the {@link Executor} that is passed
 * to constructor.
 */
public class SerialExecutor implements o.SerialTaskExecutor
{
    private final ArrayDeque<Runnable> queue = new ArrayDeque();

    private final Executor delegate;
    private Runnable active;

    /**
     * Construct serial executor with delegate
     *
     * @param delegate delegate executor
     */
    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    public void execute(final Runnable command) {
        synchronized (this) {
            queue.offer(new Runnable() {
                public void run() {
                    try {
                        command.run();
                    } finally {
                        // This sits in finally so that a command that throws still hands off to
                        // the next one in the queue.
                        scheduleNext();
                    }
                }
            });

            // Start only when nothing is running. Otherwise the running command's wrapper picks
            // this one up when it finishes.
            if (active == null)
                scheduleNext();
        }
    }

    void scheduleNext() {
        synchronized (this) {
            // active becomes null when the queue is empty, which lets the next execute start a new
            // chain.
            if ((active = queue.poll()) != null)
                delegate.execute(active);
        }
    }
}
