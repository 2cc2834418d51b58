/*
 * A settable future guarded by its own monitor. value holds the PENDING marker until complete runs
 * once. complete stores the value, failure or cancellation, detaches any followed source and takes
 * the listener list. It then wakes blocked get callers and runs the listeners outside the lock.
 * asBinder makes this future follow another by adding a listener that copies that future's outcome
 * here. While following, set and setException refuse, so only the source's outcome or a cancel can
 * finish it.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Base of futures completed from outside: with a value, an exception, or the outcome of another
 * future. Only the first completion counts; listeners run once it is done.
 */
public abstract class clear<V> extends InternalFutureFailureAccess implements ObservableFuture<V> {
    /**
     * A private sentinel rather than null, so a completed value of null can be told apart from not
     * done.
     */
    private static final Object PENDING = new Object();
    private Object value = PENDING;
    private Throwable failure;
    private boolean cancelled;
    private ObservableFuture<? extends V> source;
    /**
     * Becomes null once complete runs; addListener uses that to decide whether to queue a listener
     * or run it at once.
     */
    private List<Runnable> listeners = new ArrayList<>();

    /** False when this future is already done or follows another future. */
    protected boolean set(V newValue) {
        return !isFollowing() && complete(newValue, null, false);
    }

    protected boolean setException(Throwable throwable) {
        // Null is refused because a null failure would read as success in outcome.
        Preconditions.checkNotNull(throwable);
        return !isFollowing() && complete(null, throwable, false);
    }

    /**
     * Synchronized because asBinder and complete write source while holding the lock.
     */
    private synchronized boolean isFollowing() {
        return this.source != null;
    }

    /** Completes this future with the outcome of {@code future} once that one is done. */
    protected boolean asBinder(final ObservableFuture<? extends V> future) {
        Preconditions.checkNotNull(future);
        synchronized (this) {
            // Refuses once the future is done or already follows a source; a future follows at
            // most one source.
            if (this.value != PENDING || this.source != null) {
                return false;
            }
            // Set before the listener is added, so a source that is already done, whose listener
            // runs at once, still passes the identity check.
            this.source = future;
        }
        // directExecutor runs the copy on whichever thread completes the source, or right here if
        // the source is already done.
        future.addListener(new Runnable() {
            @Override
            public void run() {
                synchronized (clear.this) {
                    // If this future was completed or cancelled in the meantime, complete has
                    // cleared source, so this late callback does nothing.
                    if (clear.this.source != future) {
                        return;
                    }
                }
                if (future.isCancelled()) {
                    complete(null, null, true);
                    return;
                }
                try {
                    // The source's value is read without honouring interrupts. ExecutionException
                    // is unwrapped, so this future fails with the original cause and not with a
                    // wrapper.
                    complete(Uninterruptibles.getUninterruptibly(future), null, false);
                } catch (ExecutionException e) {
                    complete(null, e.getCause(), false);
                } catch (Throwable t) {
                    // Any other throwable from the read becomes this future's failure instead of
                    // escaping into the source's listener run.
                    complete(null, t, false);
                }
            }
        }, ExecutorHolder.directExecutor());
        return true;
    }

    private boolean complete(V newValue, Throwable throwable, boolean cancel) {
        List<Runnable> toRun;
        ObservableFuture<? extends V> pendingSource;
        synchronized (this) {
            // The single gate on completion: the first caller wins, and every later set,
            // setException, cancel or source result returns false.
            if (this.value != PENDING) {
                return false;
            }
            this.value = newValue;
            this.failure = throwable;
            // A cancel leaves both value and failure null, so outcome must check cancelled first.
            this.cancelled = cancel;
            pendingSource = this.source;
            // Clearing source here makes any pending source callback see a mismatch and stop.
            this.source = null;
            toRun = this.listeners;
            // Null marks the list as taken, so addListener then dispatches new listeners directly.
            this.listeners = null;
            notifyAll();
        }
        // A cancel while following is passed on to the source outside the lock. The listener that
        // asBinder added then finds source already cleared and returns.
        if (cancel && pendingSource != null) {
            pendingSource.cancel(false);
        }
        // Runs in the order the listeners were added; each task hands its listener to that
        // listener's own executor.
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Preconditions.checkNotNull(listener);
        Preconditions.checkNotNull(executor);
        // Wrapping binds each listener to its executor, so complete can run every queued task the
        // same way.
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (this.listeners != null) {
                this.listeners.add(task);
                return;
            }
        }
        // Reached only when the future is already done, so the listener is dispatched at once
        // through its executor.
        task.run();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning is ignored. A cancel succeeds only while the future is pending.
        return complete(null, null, true);
    }

    @Override
    public synchronized boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return this.value != PENDING;
    }

    @Override
    protected synchronized Throwable tryInternalFastPathGetFailure() {
        // Null while pending, and also when done with a value or by cancel.
        return this.value != PENDING ? this.failure : null;
    }

    @Override
    public synchronized V get() throws InterruptedException, ExecutionException {
        while (this.value == PENDING) {
            // Loops because wait can wake spuriously; the notifyAll in complete ends it.
            wait();
        }
        return outcome();
    }

    @Override
    public synchronized V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline uses nanoTime, so wall-clock changes do not shorten or stretch the wait. A
        // timeout of 2 SECONDS adds 2,000,000,000 ns.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (this.value == PENDING) {
            long left = deadline - System.nanoTime();
            // A zero or negative timeout fails at once unless the future is already done, in which
            // case the loop is skipped.
            if (left <= 0) {
                throw new TimeoutException();
            }
            // timedWait releases the monitor and may return early, so left is recomputed on every
            // pass.
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return outcome();
    }

    private V outcome() throws ExecutionException {
        if (this.cancelled) {
            throw new CancellationException("Task was cancelled.");
        }
        if (this.failure != null) {
            throw new ExecutionException(this.failure);
        }
        // Unchecked cast: value was stored from a V, by set or from the followed source.
        return (V) this.value;
    }
}
