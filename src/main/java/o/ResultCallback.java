/*
 * A single-method callback that receives the finished work's outcome of type T.
 */
package o;

/** Told the outcome of work that finishes later. */
public interface ResultCallback<T> {
    void complete(T outcome);
}
