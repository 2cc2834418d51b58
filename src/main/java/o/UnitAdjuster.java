/*
 * add returns value moved by amount units, where amount is a long.
 */
package o;

/** Adds amounts of one unit to values of type T. */
public interface UnitAdjuster<T> {
    T add(T value, long amount);
}
