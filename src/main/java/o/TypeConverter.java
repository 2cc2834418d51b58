/*
 * getSourceType gives S at runtime, since Java erases generic types.
 */
package o;

/** Turns values of a foreign type S into dates of type T and back. */
public interface TypeConverter<S, T> {
    Class<S> getSourceType();

    T toTarget(S source);

    S fromTarget(T target);
}
