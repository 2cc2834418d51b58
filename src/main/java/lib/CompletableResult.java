/*
 * Extends a job with awaiting and reading its value and with completing it normally or with a
 * failure, each completion returning a boolean.
 */
package lib;

/** A deferred value that is completed from outside, once. */
public interface CompletableResult<T> extends CoroutineJob {
    /** The value, or COROUTINE_SUSPENDED when the caller must wait for it. */
    Object await(ResumeCallback<? super T> continuation);

    T getCompletedValue();

    boolean complete(T value);

    boolean completeExceptionally(Throwable cause);
}
