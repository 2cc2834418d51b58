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
 */
final class DelayedWorkScheduler implements setInProgressLabel {
    private final setHintLaunchesActivity store;
    private final NotificationCompatActionBuilderApi24Impl config;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "event-upload-timer");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<EventContext, ScheduledFuture<?>> waiting = new HashMap<>();

    DelayedWorkScheduler(setHintLaunchesActivity store, NotificationCompatActionBuilderApi24Impl config) {
        this.store = store;
        this.config = config;
    }

    @Override
    public synchronized void onTransact(EventContext context, int attempt) {
        ScheduledFuture<?> pending = waiting.get(context);
        if (attempt == 1 && pending != null && !pending.isDone()) {
            return;
        }
        if (!store.hasPendingEventsFor(context)) {
            return;
        }
        long delay = config.getScheduleDelay(context.getPriority(), attempt);
        waiting.put(context, timer.schedule(
                () -> EventRuntime.getInstance().getUploader().upload(context, attempt), delay, TimeUnit.MILLISECONDS));
    }
}
