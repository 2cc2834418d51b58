/*
 * A read-only IndexedValues holding one non-null element at a fixed index. get returns the element
 * only for that index and null everywhere else, the size is always 1, set never stores anything,
 * and iteration yields the element exactly once.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SingletonList<T> extends IndexedValues<T> {
    private final T element;
    private final int index;

    public SingletonList(T element, int index) {
        super(null);
        RuntimeChecks.checkParameterNotNull(element, "");
        this.element = element;
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }

    public final T getElement() {
        return this.element;
    }

    @Override
    public void set(int index, T element) {
        RuntimeChecks.checkParameterNotNull(element, "");
        // Writes are rejected after the argument check, so element and index never change after
        // construction.
        throw new IllegalStateException();
    }

    @Override
    public T get(int index) {
        // Any other index, in range or not, returns null rather than throwing. With index 3,
        // get(3) returns the element and get(0) returns null.
        return index == this.index ? this.element : null;
    }

    @Override
    public Iterator<T> iterator() {
        // Hands out the single element exactly once.
        final class SingleElementIterator implements Iterator<T>, ReadOnlyMarker {
            /**
             * Each iterator keeps its own flag, so separate iterator() calls each yield the
             * element once.
             */
            private boolean notVisited = true;

            @Override
            public boolean hasNext() {
                return notVisited;
            }

            @Override
            public T next() {
                // After the element has been handed out, hasNext is false and any further next
                // call throws, as the Iterator contract requires.
                if (!notVisited) {
                    throw new NoSuchElementException();
                }
                notVisited = false;
                return SingletonList.this.getElement();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new SingleElementIterator();
    }

    @Override
    public int getSize() {
        return 1;
    }
}
