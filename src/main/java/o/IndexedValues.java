/*
 * Subclasses supply the size, get and set by index, and the iterator from Iterable.
 */
package o;

/** A small read-only map from int indexes to values, iterated over its values. */
public abstract class IndexedValues<T> implements Iterable<T> {
    protected IndexedValues(Object unused) {
    }

    public abstract int getSize();

    public abstract void set(int index, T value);

    public abstract T get(int index);
}
