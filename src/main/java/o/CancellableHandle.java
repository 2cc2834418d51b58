/*
 * Adds a cancel call and an isCancelled query to a Resumable continuation.
 */
package o;

/** A continuation that can be cancelled before it is resumed. */
public interface CancellableHandle<T> extends Resumable<T> {
    /** Cancels; false if it was resumed or cancelled already. */
    boolean cancel(Throwable cause);

    boolean isCancelled();
}
