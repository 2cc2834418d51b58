/*
 * Wraps a value that is ready from the start, so get never blocks and cancel never succeeds. NULL
 * is a shared instance that holds null.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** A future that is done from the start with a value. */
class ImmediateFuture<V> implements ObservableFuture<V> {
    static final ObservableFuture<?> NULL = new ImmediateFuture<>(null);
    private final V value;

    ImmediateFuture(V value) {
        this.value = value;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Preconditions.checkNotNull(listener);
        // The future is already done, so the listener goes to the executor right away instead of
        // being stored.
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public V get() {
        return this.value;
    }

    @Override
    public V get(long timeout, TimeUnit unit) {
        // The timeout is ignored.
        return this.value;
    }

    @Override
    public String toString() {
        // For a value of 5 the string ends in [status=SUCCESS, result=[5]].
        return super.toString() + "[status=SUCCESS, result=[" + this.value + "]]";
    }
}
