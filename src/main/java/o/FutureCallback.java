/*
 * Two-method receiver for a future's result or its failure.
 */
package o;

/** Receives the outcome of a future. */
public interface FutureCallback<V> {
    void onSuccess(V result);

    void onFailure(Throwable t);
}
