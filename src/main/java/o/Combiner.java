/*
 * Merges an extra input with a result, returning a new input.
 */
package o;

public interface Combiner<TInput, TResult> {
    TInput combine(TInput extra, TResult next);
}
