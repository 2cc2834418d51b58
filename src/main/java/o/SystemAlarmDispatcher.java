/*
 * Turns alarm commands into work runs. For a delay-met command, add makes a ConstraintHandler for
 * the work id, keeps it in pending and asks it to check constraints. A stop command stops that
 * id's timer and ends its handler. When the WorkProcessor reports a run done, onExecuted posts
 * back to the main thread, removes the handler and passes on whether to reschedule. pending is a
 * plain HashMap, so every access to it stays on that one thread.
 */
package o;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Handles the alarm scheduler's commands on the main thread: a delay-met command hands the work
 * to a {@link ConstraintHandler}, which starts it once its constraints are met.
 */
public class SystemAlarmDispatcher implements WorkProcessor.Listener {
    private static final String TAG = Logs.tagOf("SystemAlarmDispatcher");

    private final Context context;
    private final TaskExecutor configuration;
    private final AppConfiguration workManager;
    private final WorkProcessor processor;
    private final ExecutionTimer timer = new ExecutionTimer();
    /**
     * Holds at most one handler per work id; a repeated delay-met command for an id still here is
     * ignored.
     */
    private final Map<WorkSpecId, ConstraintHandler> pending = new HashMap<>();

    public SystemAlarmDispatcher(Context context, TaskExecutor configuration, AppConfiguration workManager, Executor workExecutor, WorkProcessor.Runner runner) {
        // Keeps the application context, so the dispatcher does not hold on to a shorter-lived
        // context that was passed in.
        this.context = context.getApplicationContext();
        this.configuration = configuration;
        this.workManager = workManager;
        // This dispatcher is the processor's listener, so finished runs come back through
        // onExecuted.
        this.processor = new WorkProcessor(workExecutor, runner, this);
    }

    public AppConfiguration getWorkManager() {
        return workManager;
    }

    public TaskExecutor getConfiguration() {
        return configuration;
    }

    public WorkProcessor getPolicy() {
        return processor;
    }

    public ExecutionTimer getDefaultProcessor() {
        return timer;
    }

    /** Handles one command; runs on the main thread. */
    public void add(Intent intent, int startId) {
        String action = intent.getAction();
        String id = intent.getStringExtra(SystemAlarmIntents.KEY_WORKSPEC_ID);
        Logs.get().debug(TAG, "Command " + action + " for " + id + " (" + startId + ")");
        if (SystemAlarmIntents.ACTION_DELAY_MET.equals(action)) {
            WorkSpecId workSpecId = new WorkSpecId(id);
            if (!pending.containsKey(workSpecId)) {
                ConstraintHandler handler = new ConstraintHandler(context, startId, this, new WorkToken(workSpecId));
                pending.put(workSpecId, handler);
                handler.checkConstraints();
            }
        } else if (SystemAlarmIntents.ACTION_STOP_WORK.equals(action)) {
            WorkSpecId workSpecId = new WorkSpecId(id);
            timer.stopWork(workSpecId);
            // The handler is told false, so a stopped run is not rescheduled; an id without a
            // handler only has its timer stopped.
            ConstraintHandler handler = pending.remove(workSpecId);
            if (handler != null) {
                handler.onExecuted(false);
            }
        }
    }

    @Override
    public void onExecuted(WorkSpecId workSpecId, boolean needsReschedule) {
        // A completion for an id that is no longer in pending, such as one already stopped, is
        // dropped.
        configuration.getMainThreadExecutor().execute(() -> {
            ConstraintHandler handler = pending.remove(workSpecId);
            if (handler != null) {
                handler.onExecuted(needsReschedule);
            }
        });
    }

    /** Hands a command to the dispatcher. */
    static final class CommandRunnable implements Runnable {
        private final SystemAlarmDispatcher dispatcher;
        private final Intent intent;
        private final int startId;

        CommandRunnable(SystemAlarmDispatcher dispatcher, Intent intent, int startId) {
            this.dispatcher = dispatcher;
            this.intent = intent;
            this.startId = startId;
        }

        @Override
        public void run() {
            dispatcher.add(intent, startId);
        }
    }
}
