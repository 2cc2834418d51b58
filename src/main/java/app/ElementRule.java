/*
 * A single-method function from T to R, of which DecimalRule is one.
 */
package app;

/** Computes a value of type R from an entity of type T. */
public interface ElementRule<T, R> {
    R apply(T entity);
}
