/*
 * create registers the new future as a listener on the input, so run is called on the executor
 * once the input finishes. run then copies the input's outcome onto this future: cancellation,
 * failure, or the function's result.
 */
package o;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** A future holding a function's result on the value of another future, applied on the given executor. */
final class AbstractTransformFuture<I, O> extends clear<O> implements Runnable {
    private final ObservableFuture<I> input;
    private final Mapper<? super I, ? extends O> function;

    static <I, O> ObservableFuture<O> create(ObservableFuture<I> input, Mapper<? super I, ? extends O> function, Executor executor) {
        // Checked here because the function is only called later, inside run.
        Preconditions.checkNotNull(function);
        AbstractTransformFuture<I, O> output = new AbstractTransformFuture<>(input, function);
        input.addListener(output, executor);
        return output;
    }

    private AbstractTransformFuture(ObservableFuture<I> input, Mapper<? super I, ? extends O> function) {
        this.input = input;
        this.function = function;
    }

    @Override
    public void run() {
        if (this.input.isCancelled()) {
            cancel(false);
            return;
        }
        I value;
        try {
            value = Futures.getDone(this.input);
        } catch (ExecutionException e) {
            // The ExecutionException wrapper is dropped so that the output fails with the input's
            // own cause.
            setException(e.getCause());
            return;
        } catch (Throwable t) {
            setException(t);
            return;
        }
        try {
            set(this.function.apply(value));
        } catch (Throwable t) {
            // An exception from the function fails the output instead of escaping to the executor.
            setException(t);
        }
    }
}
