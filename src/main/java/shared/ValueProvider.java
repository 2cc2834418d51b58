/*
 * Generic supplier contract with a single get method.
 */
package shared;

/** Supplies a value. */
public interface ValueProvider<T> {
    T get();
}
