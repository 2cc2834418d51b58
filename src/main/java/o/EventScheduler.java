/*
 * Schedules an event asynchronously, and nothing is returned to the caller of read. The job read
 * queues on the executor finds the transport backend named by the category and converts the action
 * through that backend. Inside guard, it then stores the converted event and calls workScheduler.
 * The callback gets null after the guarded work, or the exception that stopped the job.
 */
package o;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class EventScheduler implements addExtras {
    /**
     * Warnings go to the logger named after getContentText, not after this class.
     */
    private static final Logger LOGGER = Logger.getLogger(getContentText.class.getName());
    private final Executor executor;
    /**
     * Finds the transport backend by the name that setRepeatCount returns on the category.
     */
    private final getLocusId backendRegistry;
    private final setInProgressLabel workScheduler;
    /**
     * eventStore and workScheduler are called only inside guard, in that order.
     */
    private final setHintLaunchesActivity eventStore;
    private final getExtrasWithoutDuplicateData guard;

    @findDefaultTrafficStatsTag
    public EventScheduler(
            Executor executor,
            getLocusId backendRegistry,
            setInProgressLabel workScheduler,
            setHintLaunchesActivity eventStore,
            getExtrasWithoutDuplicateData guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }

    @Override
    public void read(
            final getCategory category, final getActionCompatFromAction action, final getLockscreenVisibility callback) {
        // All lookup and storage run on the executor, so read returns before the event is
        // scheduled.
        executor.execute(
                () -> {
                    try {
                        getSubText transport = backendRegistry.setSupportProgressBarVisibility(category.setRepeatCount());
                        // An unknown backend name is logged and reported to the callback as
                        // IllegalArgumentException, and nothing is stored.
                        if (transport == null) {
                            String message =
                                    String.format(
                                            "Transport backend '%s' is not registered", category.setRepeatCount());
                            LOGGER.warning(message);
                            callback.onSchedule(new IllegalArgumentException(message));
                        } else {
                            // Only the converted event is stored, not the action the caller gave.
                            final getActionCompatFromAction eventInternal =
                                    transport.RemoteActionCompatParcelizer(action);
                            // The store write and the follow-up call run together inside
                            // guard. The callback gets null only after that returns.
                            guard.RemoteActionCompatParcelizer(
                                    () -> {
                                        eventStore.asBinder(category, eventInternal);
                                        workScheduler.onTransact(category, 1);
                                        return null;
                                    });
                            callback.onSchedule(null);
                        }
                    } catch (Exception e) {
                        // Any exception from the lookup, the conversion or the guarded block lands
                        // here. It is logged with its message and passed to the callback, so it
                        // never escapes onto the executor's thread.
                        LOGGER.warning("Error scheduling event " + e.getMessage());
                        callback.onSchedule(e);
                    }
                });
    }
}
