/*
 * ensureContextsScheduled hands one job to the executor and returns at once. The job runs inside
 * guard.RemoteActionCompatParcelizer, loads the store's active contexts, and passes each one to
 * workScheduler.onTransact with the same value 1.
 */
package app;

import java.util.concurrent.Executor;

/** The transport's start: schedules the upload of every context that still has events stored. */
public final class CancelLabel implements o.setCancelLabel {
    private final Executor executor;
    private final LoadingStrategy store;
    private final SoLoadPolicy workScheduler;
    private final WifiLockProvider guard;

    CancelLabel(Executor executor, LoadingStrategy store, SoLoadPolicy workScheduler, WifiLockProvider guard) {
        this.executor = executor;
        this.store = store;
        this.workScheduler = workScheduler;
        this.guard = guard;
    }

    @Override
    public void ensureContextsScheduled() {
        // The block returns null; its result is not used here.
        executor.execute(() -> guard.RemoteActionCompatParcelizer(() -> {
            for (EventContext context : store.loadActiveContexts()) {
                workScheduler.onTransact(context, 1);
            }
            return null;
        }));
    }
}
