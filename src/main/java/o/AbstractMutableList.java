/*
 * Extends AbstractList so that each guarded mutator first calls ensureMutable. After construction
 * the flag changes only through makeImmutable, which sets it false, so a frozen list stays frozen.
 */
package o;

import java.util.AbstractList;
import java.util.Collection;

import app.Internal;

/** A protobuf list that can be made immutable; changing it after that throws. */
public abstract class AbstractMutableList<E> extends AbstractList<E> implements Internal.ProtobufList<E> {
    private boolean mutable;

    AbstractMutableList() {
        this(true);
    }

    /**
     * Passing false makes a list that rejects the guarded changes from the start.
     */
    AbstractMutableList(boolean mutable) {
        this.mutable = mutable;
    }

    @Override
    public boolean isMutable() {
        return mutable;
    }

    @Override
    public final void makeImmutable() {
        mutable = false;
    }

    /** Throws UnsupportedOperationException once the list is immutable. */
    protected void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(E e) {
        ensureMutable();
        // AbstractList.add(e) goes on to add(size(), e), which throws
        // UnsupportedOperationException unless the subclass overrides it.
        return super.add(e);
    }

    @Override
    public boolean remove(Object o) {
        ensureMutable();
        return super.remove(o);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        ensureMutable();
        return super.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        ensureMutable();
        return super.retainAll(c);
    }
}
