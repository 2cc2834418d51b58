/*
 * Wraps an iterator and hands out each element paired with its zero-based position, counted per
 * instance; removal is refused.
 */
package o;

import java.util.Iterator;

public final class IndexedIterator<T> implements Iterator<DiskBasedCache<T>>, MappedMarker {
    private final Iterator<T> source;
    private int index;

    public IndexedIterator(Iterator<? extends T> it) {
        NullChecks.write(it, "");
        // Unchecked cast: elements are only read out of the source, never put in.
        this.source = (Iterator<T>) it;
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public DiskBasedCache<T> next() {
        return nextIndexed();
    }

    // Pairs the next element with its running index; a negative (overflowed) index is reported first.
    public final DiskBasedCache<T> nextIndexed() {
        int i = this.index;
        // The counter advances before the check, so it wraps negative after Integer.MAX_VALUE.
        this.index = i + 1;
        if (i < 0) {
            BaseHttpStack.onIndexOverflow();
        }
        return new DiskBasedCache<>(i, this.source.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
