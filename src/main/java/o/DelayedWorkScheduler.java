/*
 * onTransact checks the store and asks the config for a delay in milliseconds. Then, under the
 * lock on WAITING, it puts the new future in the map. The upload looks up EventRuntime's uploader
 * only when the timer fires, not when it is scheduled.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.EventContext;
import app.EventRuntime;

/**
 * Runs a context's upload after the schedule's delay for its priority and try. A first try is not
 * scheduled again while one is waiting; nothing is scheduled for a context with no stored events.
 * Like a system job scheduler, the timer and the waiting uploads are one for the whole process,
 * however many of these the wiring makes.
 */
final class DelayedWorkScheduler implements setInProgressLabel {
    private final setHintLaunchesActivity store;
    private final NotificationCompatActionBuilderApi24Impl config;
    /**
     * One daemon thread, so uploads run one at a time and never keep the process alive.
     */
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "event-upload-timer");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Read and written only inside synchronized (WAITING). Entries are replaced, never removed.
     */
    private static final Map<EventContext, ScheduledFuture<?>> WAITING = new HashMap<>();

    DelayedWorkScheduler(setHintLaunchesActivity store, NotificationCompatActionBuilderApi24Impl config) {
        this.store = store;
        this.config = config;
    }

    @Override
    public void onTransact(EventContext context, int attempt) {
        if (!store.hasPendingEventsFor(context)) {
            return;
        }
        long delay = config.getScheduleDelay(context.getPriority(), attempt);
        synchronized (WAITING) {
            ScheduledFuture<?> pending = WAITING.get(context);
            // Only a first try is skipped. A later try is scheduled anyway, and its future takes
            // the context's entry.
            if (attempt == 1 && pending != null && !pending.isDone()) {
                return;
            }
            WAITING.put(context, TIMER.schedule(
                    () -> EventRuntime.getInstance().getUploader().upload(context, attempt), delay, TimeUnit.MILLISECONDS));
        }
    }
}
