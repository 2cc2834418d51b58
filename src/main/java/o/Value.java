/*
 * A single getter whose return type is fixed by the type parameter T.
 */
package o;

/** A constant value of an annotation argument. */
public interface Value<T> {
    T getValue();
}
