/*
 * Has a single abstract method, so a Java lambda can implement it.
 */
package app;

/** A function of one argument. */
public interface UnaryCallback<T, R> {
    R invoke(T value);
}
