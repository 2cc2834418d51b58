/*
 * A completable result built on JobCore. The constructor attaches it to the given parent job. Both
 * complete paths hand their outcome to makeCompleting, with a failure wrapped in a
 * FailedCompletion. await and getCompletedValue read that outcome back through JobCore, and await
 * marks a suspension after awaitResult.
 */
package lib;

final class CompletableResultImpl<T> extends JobCore implements CompletableResult<T> {
    @Override
    public boolean onCancelComplete() {
        return true;
    }

    public CompletableResultImpl(CoroutineJob job) {
        super(true);
        initParent(job);
    }

    @Override
    public Object await(ResumeCallback<? super T> continuation) {
        Object result = awaitResult((ResumeCallback) continuation);
        SuspendMarker.mark();
        return result;
    }

    @Override
    public T getCompletedValue() {
        return (T) completedResult();
    }

    @Override
    public boolean complete(T value) {
        return makeCompleting(value);
    }

    @Override
    public boolean completeExceptionally(Throwable cause) {
        return makeCompleting(new FailedCompletion(cause, false, 2, null));
    }
}
