/*
 * Describes, for one element of an entity, how to read its value and its bounds and how to set it.
 * The two child lookups tell floor and ceiling operations which finer element to reset next.
 */
package o;

/** How an entity of type T reads, bounds and sets the value, of type V, of one element. */
public interface ElementValueRule<T, V> {
    V getValue(T entity);

    V getLowerBound(T entity);

    V getUpperBound(T entity);

    /** The entity with the value set; out of bounds, a lenient set rolls over, else it fails. */
    T withValue(T entity, V value, boolean lenient);

    /** The next finer element, set to its minimum when this one is floored; null if none. */
    TemporalElement<?> getLowerChild(T entity);

    /** The next finer element, set to its maximum when this one is ceiled; null if none. */
    TemporalElement<?> getUpperChild(T entity);
}
