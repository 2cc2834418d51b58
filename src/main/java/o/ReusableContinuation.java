/*
 * A one-shot continuation: whichever comes first, resumeWith or cancel, wins under the lock and
 * sets done. cancel runs the single registered handler outside the lock, then resumes the delegate
 * with a failure. A resume that arrives after cancellation is dropped, but a second real resume
 * throws. A handler registered after cancellation runs at once. canReuse answers whether neither
 * outcome has happened yet.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

/**
 * A cancellable continuation over a delegate: resumed once, or cancelled once (which runs the
 * registered handlers and resumes the delegate with the cancellation).
 */
public final class ReusableContinuation<T> implements CancellableHandle<T> {
    private final Resumable<? super T> delegate;
    /**
     * Stored only so that getResumeMode can return it.
     */
    private final int resumeMode;
    private final List<ResumeHandler> handlers = new ArrayList<>();
    private boolean done;
    private boolean cancelled;

    public ReusableContinuation(Resumable<? super T> delegate, int resumeMode) {
        this.delegate = delegate;
        this.resumeMode = resumeMode;
    }

    public int getResumeMode() {
        return resumeMode;
    }

    public synchronized void registerHandler(ResumeHandler handler) {
        // At most one handler: a second registration throws and names both handlers.
        if (!handlers.isEmpty()) {
            throw new IllegalStateException("It's prohibited to register multiple handlers, tried to register " + handler + ", already has " + handlers.get(0));
        }
        handlers.add(handler);
        // The original cause is not kept, so a handler registered after cancellation receives
        // null.
        if (cancelled) handler.invoke(null);
    }

    /** Whether the continuation may be handed out again: neither resumed nor cancelled. */
    public synchronized boolean canReuse() {
        // done is set by both resume and cancel, so this one flag answers for both.
        return !done;
    }

    @Override
    public boolean cancel(Throwable cause) {
        List<ResumeHandler> toRun;
        synchronized (this) {
            // Only the first outcome counts: a later cancel returns false and runs no handlers.
            if (done) return false;
            done = true;
            cancelled = true;
            // A copy is run after leaving the lock, so handler code never runs while this object
            // is locked.
            toRun = new ArrayList<>(handlers);
        }
        for (ResumeHandler handler : toRun) handler.invoke(cause);
        // A null cause becomes a new CancellationException, so the delegate always resumes with a
        // throwable failure.
        Throwable reason = cause != null ? cause : new java.util.concurrent.CancellationException("Continuation was cancelled");
        delegate.resumeWith(ResultKt.createFailure(reason));
        return true;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (this) {
            if (done) {
                // A resume that arrives after cancellation is dropped, since the delegate already
                // got the cancellation; a second genuine resume throws.
                if (cancelled) return;
                throw new IllegalStateException("Already resumed");
            }
            done = true;
        }
        // The delegate is resumed outside the lock.
        delegate.resumeWith(result);
    }
}
