/*
 * A lazy flat-map over a publishBrazePushAction source. Each iterator() call builds a
 * FlatteningIterator, which pulls source items one at a time. The iterator keeps a three-value
 * state and the current inner iterator, and hasNext and next both rely on the private advance().
 * advance either keeps the current inner iterator or walks the source until a non-empty one turns
 * up. The static accessors at the end let the local class read the outer fields.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Lazily maps each source item through the transform, then through iteratorFactory, and yields the
 * elements of each resulting iterator in order; empty inner iterators are skipped.
 */
public final class FlatteningSequence<T, R, E> implements publishBrazePushAction<E> {
    private final publishBrazePushAction<T> source;
    private final RequestFuture<T, R> transformer;
    private final RequestFuture<R, Iterator<E>> iteratorFactory;

    public FlatteningSequence(publishBrazePushAction<? extends T> source, RequestFuture<? super T, ? extends R> transform, RequestFuture<? super R, ? extends Iterator<? extends E>> iteratorFactory) {
        NullChecks.write(source, "");
        NullChecks.write(transform, "");
        NullChecks.write(iteratorFactory, "");
        // The wildcards are narrowed by unchecked casts. Values only flow out of the source and
        // the two functions, never back into them.
        this.source = (publishBrazePushAction<T>) source;
        this.transformer = (RequestFuture<T, R>) transform;
        // The double cast through the raw type is needed because the wildcard Iterator type cannot
        // be cast straight to Iterator<E>.
        this.iteratorFactory = (RequestFuture<R, Iterator<E>>) (RequestFuture) iteratorFactory;
    }

    @Override
    public Iterator<E> iterator() {
        final class FlatteningIterator implements Iterator<E>, ReadOnlyMarker {
            /**
             * The source iterator is obtained once per iterator() call, so each new iterator
             * starts again from the first source item.
             */
            private final Iterator<T> sourceIterator = FlatteningSequence.sourceOf(FlatteningSequence.this).iterator();
            /**
             * Null until advance finds the first non-empty inner iterator, and null again once the
             * source is exhausted.
             */
            private Iterator<? extends E> itemIterator;
            // 0 = not yet determined, 1 = next item ready, 2 = exhausted
            private int state;

            FlatteningIterator() {
            }

            @Override // java.util.Iterator
            public E next() {
                // State 2 is final: once exhausted, the source is never queried again.
                if (this.state == 2) {
                    throw new NoSuchElementException();
                }
                if (this.state == 0) {
                    // A next without a preceding hasNext advances here, so callers may use next on
                    // its own.
                    boolean found = advance();
                    if (!found) {
                        throw new NoSuchElementException();
                    }
                }
                // Back to 0 so the next hasNext or next call advances again; the current inner
                // iterator is kept and drained first.
                this.state = 0;
                // Example: items x, y, z map to [1,2], [] and [3]. next gives 1, then next gives 2
                // from the kept iterator. hasNext then skips y and finds z, next gives 3, and the
                // following hasNext sets state 2.
                Iterator<? extends E> current = this.itemIterator;
                NullChecks.checkNotNull(current);
                return current.next();
            }

            @Override // java.util.Iterator
            public boolean hasNext() {
                // State 1 means an element is already positioned, so repeated hasNext calls
                // consume no further source items.
                if (this.state == 1) {
                    return true;
                }
                if (this.state == 2) {
                    return false;
                }
                return advance();
            }

            private final boolean advance() {
                Iterator<? extends E> current = this.itemIterator;
                // The current inner iterator is asked first, so no source item is consumed while
                // it still has elements.
                if (current != null && current.hasNext()) {
                    this.state = 1;
                    return true;
                }
                while (this.sourceIterator.hasNext()) {
                    // Empty inner iterators are passed over, so one call may consume several
                    // source items before finding an element.
                    final Iterator candidate = (Iterator) FlatteningSequence.iteratorFactoryOf(FlatteningSequence.this).invoke(FlatteningSequence.transformerOf(FlatteningSequence.this).invoke(this.sourceIterator.next()));
                    if (candidate.hasNext()) {
                        this.itemIterator = candidate;
                        this.state = 1;
                        return true;
                    }
                }
                this.state = 2;
                // Dropping the inner iterator releases it once nothing more can be read.
                this.itemIterator = null;
                return false;
            }

            @Override // java.util.Iterator
            public void remove() {
                // Together with ReadOnlyMarker, this throwing remove makes the iterator read-only.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new FlatteningIterator();
    }

    /**
     * These static accessors are how the local iterator class reads the private fields, and they
     * return raw types.
     */
    public static final RequestFuture iteratorFactoryOf(FlatteningSequence sequence) {
        return sequence.iteratorFactory;
    }

    public static final RequestFuture transformerOf(FlatteningSequence sequence) {
        return sequence.transformer;
    }

    public static final publishBrazePushAction sourceOf(FlatteningSequence sequence) {
        return sequence.source;
    }
}
