/*
 * A one-method contract that maps a value to another value of the same type.
 */
package o;

public interface Adjuster<T> {
    T apply(T t);
}
