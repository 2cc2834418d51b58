/*
 * Abstract list base whose final remove(int) and size() forward to removeAt and getSize, so
 * subclasses implement those two instead.
 */
package app;

import java.util.AbstractList;
import java.util.List;

public abstract class BaseMutableList<E> extends AbstractList<E> implements List<E>, MutableListMarker {
    public abstract E removeAt(int i);

    @Override
    public final E remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    protected BaseMutableList() {
    }

    public abstract int getSize();
}
