/*
 * Takes a T and returns its adjusted result; having one method, it fits a lambda.
 */
package app;

/** An operator that adjusts dates or times of type T. */
public interface Accessor<T> {
    T apply(T target);
}
