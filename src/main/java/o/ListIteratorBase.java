/*
 * Base for iterators that cannot remove: subclasses give hasNext and next, and remove always
 * throws UnsupportedOperationException.
 */
package o;

import java.util.Iterator;

/** Iterator whose remove always throws. */
public abstract class ListIteratorBase<E> implements Iterator<E> {
    protected ListIteratorBase() {
    }

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
