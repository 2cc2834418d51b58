/*
 * Keeps the completion flag, final state, waiters and children under one lock, with handlers in a
 * separate list. The first makeCompleting, called directly or through cancel, fixes the state, and
 * later calls return false. awaitResult and invokeOnCompletion answer at once when the job has
 * already finished. initParent and attachChild link jobs, so a failure travels to both children
 * and parent.
 */
package lib;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import shared.HandlerList;
import shared.JobHandlerNode;
import shared.Releasable;

/**
 * A job's state machine: active until makeCompleting gives it its final state (a value or a
 * FailedCompletion), which then wakes the waiters, runs the completion handlers, cancels the
 * children of a failed job and reports the failure to the parent.
 */
public abstract class JobCore implements CoroutineJob {
    private final Object lock = new Object();
    private final HandlerList handlers = new HandlerList();
    private final List<ResumeCallback<Object>> waiters = new ArrayList<>();
    private final List<CoroutineJob> children = new ArrayList<>();
    private boolean completed;
    /**
     * Any object that is not a FailedCompletion, null included, counts as a successful value.
     */
    private Object finalState;
    private ChildLink parentLink;

    protected JobCore(boolean active) {
    }

    /** Whether cancelling completes the job at once. */
    public boolean onCancelComplete() {
        return false;
    }

    protected final void initParent(CoroutineJob parent) {
        if (parent != null) {
            parentLink = parent.attachChild(this);
        }
    }

    /** Gives the job its final state; false if it had one already. */
    protected final boolean makeCompleting(Object proposed) {
        List<ResumeCallback<Object>> toResume;
        List<CoroutineJob> toCancel;
        // Waiters and children are copied under the lock and acted on after it is released, so no
        // outside code runs while the lock is held.
        synchronized (lock) {
            if (completed) return false;
            completed = true;
            finalState = proposed;
            toResume = new ArrayList<>(waiters);
            waiters.clear();
            toCancel = new ArrayList<>(children);
        }
        Throwable cause = proposed instanceof FailedCompletion ? ((FailedCompletion) proposed).cause : null;
        // Each handler is taken off the list before it is called, with null on success or the
        // failure's cause.
        for (JobHandlerNode handler : handlers) {
            handlers.remove(handler);
            handler.handle(cause);
        }
        for (ResumeCallback<Object> waiter : toResume) {
            // A success resumes the waiter with the value itself, and a failure resumes it with a
            // Result failure wrapping the cause.
            waiter.resumeWith(cause == null ? proposed : ResultKt.createFailure(cause));
        }
        if (cause != null) {
            // Each child is cancelled with the same cause; then the parent is cancelled through
            // childCancelled, which in turn cancels its own children.
            for (CoroutineJob child : toCancel) child.cancel(cause);
            if (parentLink != null) parentLink.childCancelled(cause);
        }
        // Detaching runs after both success and failure, and after the parent has been told, so
        // the parent stops tracking a finished child.
        if (parentLink != null) parentLink.dispose();
        return true;
    }

    /** The final value; throws the failure of a failed job, and fails if the job is still active. */
    protected final Object completedResult() {
        synchronized (lock) {
            if (!completed) throw new IllegalStateException("This job has not completed yet");
            if (finalState instanceof FailedCompletion) {
                Throwable cause = ((FailedCompletion) finalState).cause;
                // Unchecked causes are rethrown as they are; a checked cause, such as an
                // IOException, arrives wrapped in IllegalStateException.
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new IllegalStateException(cause);
            }
            return finalState;
        }
    }

    /** The final value now, or COROUTINE_SUSPENDED after the caller is queued to be resumed. */
    protected final Object awaitResult(ResumeCallback<Object> continuation) {
        synchronized (lock) {
            // The check and the enqueue share the lock with makeCompleting's copy, so a waiter
            // added before completion is always resumed.
            if (!completed) {
                waiters.add(continuation);
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return completedResult();
    }

    @Override
    public boolean isActive() {
        synchronized (lock) {
            return !completed;
        }
    }

    @Override
    public boolean isCompleted() {
        synchronized (lock) {
            return completed;
        }
    }

    @Override
    public boolean cancel(Throwable cause) {
        // Cancelling records a failure left unhandled; on a job that has already completed it
        // changes nothing and returns false.
        return makeCompleting(new FailedCompletion(cause, false));
    }

    @Override
    public ChildLink attachChild(CoroutineJob child) {
        boolean failed;
        synchronized (lock) {
            // A child joining a failed parent is cancelled at once with the parent's cause; a
            // child joining a parent that completed successfully is not tracked at all.
            failed = completed && finalState instanceof FailedCompletion;
            if (!completed) children.add(child);
        }
        if (failed) child.cancel(((FailedCompletion) finalState).cause);
        JobCore parent = this;
        return new ChildLink() {
            @Override
            public boolean childCancelled(Throwable cause) {
                return parent.cancel(cause);
            }

            @Override
            public CoroutineJob getParent() {
                return parent;
            }

            @Override
            public void dispose() {
                synchronized (lock) {
                    children.remove(child);
                }
            }
        };
    }

    @Override
    public Releasable invokeOnCompletion(JobHandlerNode handler) {
        handler.setJob(this);
        Throwable cause;
        synchronized (lock) {
            if (!completed) {
                handlers.add(handler);
                return handler;
            }
            // A late handler runs at once on the calling thread, after the lock is released, with
            // null for success or the failure's cause.
            cause = finalState instanceof FailedCompletion ? ((FailedCompletion) finalState).cause : null;
        }
        handler.handle(cause);
        return handler;
    }

    @Override
    public void removeHandler(JobHandlerNode handler) {
        handlers.remove(handler);
    }
}
