/*
 * Base collection that fixes size() to return the subclass's getSize(), so subclasses provide that
 * count plus an iterator.
 */
package app;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class AbstractSizedCollection<E> extends AbstractCollection<E> implements Collection<E>, MutableCollectionMarker {
    @Override
    public final int size() {
        return getSize();
    }

    public abstract int getSize();

    protected AbstractSizedCollection() {
    }
}
