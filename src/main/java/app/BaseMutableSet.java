/*
 * Abstract set base whose final size() forwards to getSize(), which subclasses implement in place
 * of size.
 */
package app;

import java.util.AbstractSet;
import java.util.Set;

public abstract class BaseMutableSet<E> extends AbstractSet<E> implements Set<E>, MutableSetMarker {
    @Override
    public final int size() {
        return getSize();
    }

    protected BaseMutableSet() {
    }

    public abstract int getSize();
}
