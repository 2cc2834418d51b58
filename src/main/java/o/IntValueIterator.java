/*
 * Subclasses supply nextInt; next boxes its result, and remove always throws
 * UnsupportedOperationException.
 */
package o;

import java.util.Iterator;

/** An iterator over primitive int values, read-only. */
public abstract class IntValueIterator implements Iterator<Integer>, ReadOnlyMarker {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        // The int is autoboxed to Integer on every call.
        return nextInt();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
