/*
 * Lets subclasses produce unboxed longs through nextLong, while the Iterator<Long> view boxes each
 * one and refuses removal.
 */
package o;

import java.util.Iterator;

/** An iterator over primitive long values, read-only. */
public abstract class LongValueIterator implements Iterator<Long>, ReadOnlyMarker {
    public abstract long nextLong();

    @Override
    public final Long next() {
        // Final, so a subclass supplies only nextLong.
        return nextLong();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
