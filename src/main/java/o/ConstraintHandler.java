/*
 * Runs one delay-met command for one work spec, from taking a wake lock to starting or stopping
 * the work. checkConstraints takes the wake lock and loads the spec. With no constraints the work
 * starts at once; otherwise the tracker reports through the listener callbacks. Those callbacks
 * and the timeout move to the serial executor, where startWork and stopWork advance a one-way
 * state. Follow-up commands go back to the dispatcher through the main executor, each tagged with
 * the same startId. The wake lock is freed when the policy refuses the work or when the work has
 * executed.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import app.PopupConfig;

/**
 * Handles delay met commands for a single work spec.
 * <p/>
 * Constraint callbacks and execution time limit callbacks are run on the serial executor.
 */
public class ConstraintHandler implements
        ConstraintListener,
        ExecutionTimer.ExecutionListener {

    private static final String TAG = Logs.tagOf("DelayMetCommandHandler");

    /**
     * States only move forward: startWork moves 0 to 1, and stopWork moves 0 or 1 to 2. So each
     * body runs at most once per handler, and a start is ignored once a stop has happened.
     */
    private static final int STATE_INITIALIZED = 0;
    private static final int STATE_START_REQUESTED = 1;
    private static final int STATE_STOP_REQUESTED = 2;

    // Ten minutes, in milliseconds.
    private static final long TIME_LIMIT_EXCEEDED_ON_EXECUTION = 600000L;

    private PowerManager.WakeLock wakeLock;
    private final Context context;
    private final int startId;
    private final WorkSpecId workSpecId;
    private final SystemAlarmDispatcher dispatcher;
    private final WorkToken token;
    private final Executor serialExecutor;
    private final Executor mainExecutor;
    private final ConstraintsTracker constraintsTracker;
    /**
     * Set in checkConstraints to whether the spec has constraints. When it is true, onExecuted
     * posts a constraints-changed command.
     */
    private boolean constraintsMet;
    private int state;
    /**
     * Guards releaseWakeLock so its reset, stop and release steps run as one block for each
     * caller.
     */
    private final Object lock;

    ConstraintHandler(Context context, int startId,
                      SystemAlarmDispatcher dispatcher,
                      WorkToken token) {
        this.context = context;
        this.startId = startId;
        this.dispatcher = dispatcher;
        workSpecId = token.getWorkSpecId();
        this.token = token;
        PopupConfig trackerDao = dispatcher.getWorkManager()
                .getTrackerDao();
        serialExecutor = dispatcher.getConfiguration().getSerialTaskExecutor();
        mainExecutor = dispatcher.getConfiguration().getMainThreadExecutor();
        // The tracker reports back to this handler through onConstraintsChanged and
        // onAllConstraintsUnmet.
        constraintsTracker = new ConstraintsTracker(trackerDao, this);
        constraintsMet = false;
        state = 0;
        lock = new Object();
    }

    @Override
    public void onConstraintsChanged(List<WorkSpec> workSpecs) {
        for (WorkSpec spec : workSpecs) {
            // Only this handler's own spec starts work. The break makes sure a list holding the id
            // twice queues startWork only once.
            if (WorkSpecs.idOf(spec).equals(workSpecId)) {
                serialExecutor.execute(this::startWork);
                break;
            }
        }
    }

    private void startWork() {
        if (state == STATE_INITIALIZED) {
            state = STATE_START_REQUESTED;
            Logs.get().debug(TAG, "onAllConstraintsMet for " + workSpecId);
            // When the policy refuses the token, no work starts and the wake lock is freed at
            // once. State stays 1, so later met callbacks only log.
            if (dispatcher.getPolicy().isWorkAllowed(token)) {
                // Passing this as the listener lets the processor call onExecutionTimedOut once
                // the time limit passes.
                dispatcher.getDefaultProcessor().startWork(
                        workSpecId,
                        TIME_LIMIT_EXCEEDED_ON_EXECUTION,
                        this);
            } else {
                releaseWakeLock();
            }
        } else {
            Logs.get().debug(TAG, "Already started work for " + workSpecId);
        }
    }

    /**
     * Called once the work has been executed.
     */
    void onExecuted(boolean needsReschedule) {
        Logs.get().debug(TAG, "onExecuted " + workSpecId + ", " + needsReschedule);
        // This also resets the tracker and tells the processor to stop the spec before any
        // follow-up command is posted.
        releaseWakeLock();
        if (needsReschedule) {
            // The work has needed to be rescheduled, so add a DELAY_MET command back to
            // SystemAlarmDispatcher.
            Intent intent = SystemAlarmIntents.createDelayMetIntent(context, workSpecId);
            // The follow-up command runs on the main executor under the original startId, so the
            // dispatcher can tie it to this command.
            mainExecutor.execute(new SystemAlarmDispatcher.CommandRunnable(
                    dispatcher, intent, startId));

        }
        if (constraintsMet) {
            Intent intent = SystemAlarmIntents.createConstraintsChangedIntent(context);
            mainExecutor.execute(new SystemAlarmDispatcher.CommandRunnable(
                    dispatcher, intent, startId));
        }
    }

    /**
     * Called when the work exceeds its execution time limit.
     */
    @Override
    public void onExecutionTimedOut(WorkSpecId workSpecId) {
        Logs.get().debug(TAG, "Exceeded time limits on execution for " + workSpecId);
        serialExecutor.execute(this::stopWork);
    }

    @Override
    public void onAllConstraintsUnmet(List<WorkSpec> workSpecs) {
        serialExecutor.execute(this::stopWork);
    }

    void checkConstraints() {
        String workSpecId = this.workSpecId.getId();
        // The lock's tag joins the id and the startId; for example, id "abc" with startId 3 gives
        // "abc (3)".
        wakeLock = WakeLocks.newWakeLock(
                context,
                workSpecId + " (" + startId + ")");
        Logs.get().debug(TAG, "Acquiring wakelock " + wakeLock + "for WorkSpec " + workSpecId);

        wakeLock.acquire();

        WorkSpec workSpec = dispatcher.getWorkManager().getDatabase()
                .getDao()
                .getWorkSpec(workSpecId);
        // A spec missing from the database is stopped through the same serial path as a timeout or
        // unmet constraints.
        if (workSpec == null) {
            serialExecutor.execute(this::stopWork);
            return;
        }

        constraintsMet = workSpec.hasConstraints();
        if (!constraintsMet) {
            Logs.get().debug(TAG, "No constraints for " + workSpecId);
            // With no constraints this is called directly; it matches the id and queues startWork.
            onConstraintsChanged(Collections.singletonList(workSpec));
        } else {
            constraintsTracker.onWorkSpecsChanged(Collections.singletonList(
                    workSpec));
        }
    }

    private void stopWork() {
        String workSpecId = this.workSpecId.getId();
        // If both a timeout and unmet constraints fire, the first call sends the stop and the
        // second only logs "Already stopped".
        if (state < STATE_STOP_REQUESTED) {
            state = STATE_STOP_REQUESTED;
            Logs.get().debug(TAG, "Stopping work for WorkSpec " + workSpecId);

            // A stop command is always sent here. A delay-met command follows only if the policy
            // reports that the spec needs rescheduling.
            Intent intent = SystemAlarmIntents.createStopWorkIntent(context, this.workSpecId);
            mainExecutor.execute(new SystemAlarmDispatcher.CommandRunnable(
                    dispatcher,
                    intent,
                    startId));

            // If the work needs to be rescheduled, send a delay met command for it again.
            if (dispatcher.getPolicy()
                    .needsReschedule(this.workSpecId.getId())) {
                Logs.get().debug(
                        TAG,
                        "WorkSpec "
                                + workSpecId + " needs to be rescheduled");
                Intent scheduleIntent =
                        SystemAlarmIntents.createDelayMetIntent(
                                context,
                                this.workSpecId);
                mainExecutor.execute(new SystemAlarmDispatcher.CommandRunnable(
                        dispatcher,
                        scheduleIntent,
                        startId));
            } else {
                Logs.get().debug(TAG, "Processor does not have WorkSpec " + workSpecId
                        + ". No need to reschedule");
            }
        } else {
            Logs.get().debug(TAG, "Already stopped work for " + workSpecId);
        }
    }

    private void releaseWakeLock() {
        synchronized (lock) {
            constraintsTracker.reset();
            dispatcher.getDefaultProcessor().stopWork(workSpecId);
            // wakeLock is null until checkConstraints runs. The isHeld check skips the release on
            // a second call, for example a refused start followed by onExecuted.
            if (wakeLock != null && wakeLock.isHeld()) {
                Logs.get().debug(TAG,
                        "Releasing wakelock " + wakeLock + "for WorkSpec " + workSpecId);
                wakeLock.release();
            }
        }
    }

}
