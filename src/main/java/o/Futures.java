/*
 * Builds, maps and observes ObservableFuture values: immediateFuture wraps a ready value,
 * transform hands off to AbstractTransformFuture, and addCallback registers a CallbackRunner as a
 * listener. When the future completes, the runner runs on the given executor, reads the result
 * through getDone and routes it to onSuccess or onFailure.
 */
package o;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Static helpers for creating, transforming and observing ObservableFuture instances.
 */
public final class Futures extends FuturesBase
{
    
    public static <V> ObservableFuture<V> immediateFuture(final V v) {
        // A null value reuses the shared ImmediateFuture.NULL instance instead of allocating a new
        // future.
        if (v == null) {
            return (ObservableFuture<V>)ImmediateFuture.NULL;
        }
        return new ImmediateFuture<V>(v);
    }
    
    public static <I, O> ObservableFuture<O> transform(final ObservableFuture<I> listenableFuture, final Mapper<? super I, ? extends O> function, final Executor executor) {
        return AbstractTransformFuture.create(listenableFuture, function, executor);
    }
    
    public static <V> void addCallback(final ObservableFuture<V> listenableFuture, final FutureCallback<? super V> futureCallback, final Executor executor) {
        Preconditions.checkNotNull(futureCallback);
        listenableFuture.addListener(new CallbackRunner<V>(listenableFuture, futureCallback), executor);
    }
    
    public static <V> V getDone(final Future<V> future) throws ExecutionException {
        // Fails fast, naming the future in the message, if it is still pending, so the
        // uninterruptible get below returns without waiting.
        Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
        return Uninterruptibles.getUninterruptibly(future);
    }
    
    static final class CallbackRunner<V> implements Runnable
    {
        final Future<V> future;
        final FutureCallback<? super V> callback;
        
        CallbackRunner(final Future<V> future, final FutureCallback<? super V> callback) {
            this.future = future;
            this.callback = callback;
        }
        
        @Override
        public void run() {
            Object value;
            // A future that exposes internal failure access can report its failure directly,
            // without building an exception; a null result means no failure and falls through to
            // getDone.
            if (this.future instanceof InternalFutureFailureAccess) {
                final Throwable failure = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess)this.future);
                if (failure != null) {
                    this.callback.onFailure(failure);
                    return;
                }
            }
            try {
                value = getDone(this.future);
            }
            catch (ExecutionException ex) {
                // Unwraps the ExecutionException so the callback receives the original cause.
                this.callback.onFailure(ex.getCause());
                return;
            }
            catch (Throwable t) {
                this.callback.onFailure(t);
                return;
            }
            this.callback.onSuccess((V)value);
        }
        
        @Override
        public String toString() {
            return MoreObjects.toStringHelper(this).addValue(this.callback).toString();
        }
    }
}
