/*
 * Keeps work from running twice at once with a shared set of running ids. isWorkAllowed claims an
 * id and hands the run to the executor. When the runner returns or throws, the task frees the id
 * and then reports to the listener. needsReschedule reads the same set. Every access to the set
 * locks on it, because callers and executor threads touch it at the same time.
 */
package o;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/** Runs started work, one run per work at a time, and reports each end. */
public final class WorkProcessor {
    /** Runs the work with this id; true when it must run again later. */
    public interface Runner {
        boolean run(String workSpecId);
    }

    interface Listener {
        void onExecuted(WorkSpecId workSpecId, boolean needsReschedule);
    }

    private final Executor executor;
    private final Runner runner;
    private final Listener listener;
    /**
     * Holds the ids of work that has been claimed but has not yet finished. HashSet is not
     * thread-safe, so every read and write locks on it.
     */
    private final Set<String> running = new HashSet<>();

    WorkProcessor(Executor executor, Runner runner, Listener listener) {
        this.executor = executor;
        this.runner = runner;
        this.listener = listener;
    }

    /** Starts the work unless it runs already; true when it was started. */
    public boolean isWorkAllowed(WorkToken token) {
        WorkSpecId id = token.getWorkSpecId();
        synchronized (running) {
            // add returns false for an id that is already present, so a second start of running
            // work is refused and no run is queued.
            if (!running.add(id.getId())) {
                return false;
            }
        }
        // The run happens after the lock is released, so a slow runner never blocks other starts.
        executor.execute(() -> {
            boolean again = false;
            try {
                again = runner.run(id.getId());
            } catch (RuntimeException e) {
                // A work that throws has failed; it is not run again.
                Logs.get().debug(Logs.tagOf("Processor"), "Work " + id + " failed: " + e);
            }
            // The id is freed before the listener is called, so a listener that starts the same
            // work again gets true.
            synchronized (running) {
                running.remove(id.getId());
            }
            // again stays false when the runner threw, so the listener is told that no reschedule
            // is needed.
            listener.onExecuted(id, again);
        });
        return true;
    }

    /** True while the work runs, so that a stopped handler hands it on again. */
    public boolean needsReschedule(String workSpecId) {
        synchronized (running) {
            return running.contains(workSpecId);
        }
    }
}
