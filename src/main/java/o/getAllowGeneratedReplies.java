/*
 * apply may throw the declared exception type TException.
 */
package o;

/** One attempt of a retried task: turns an input into a result. */
public interface getAllowGeneratedReplies<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput input) throws TException;
}
