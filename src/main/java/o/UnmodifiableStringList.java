/*
 * Wraps another StringOrBytesList and forwards every read (get, size, getRaw and
 * getUnderlyingElements) to it without copying, so later changes to the wrapped list show through.
 * Writes are refused: addBytes and mutableCopyWithCapacity throw UnsupportedOperationException, as
 * do the add, set and remove that AbstractList supplies.
 */
package o;

import java.util.AbstractList;
import java.util.List;

import app.Internal;

import lib.ImmutableBytes;

/** A read-only view of a {@link StringOrBytesList}; it follows the list's changes. */
@SuppressWarnings("rawtypes")
public final class UnmodifiableStringList extends AbstractList implements StringOrBytesList {
    /**
     * Kept by reference and never copied; this class only ever reads it.
     */
    private final StringOrBytesList list;

    public UnmodifiableStringList(StringOrBytesList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public List<?> getUnderlyingElements() {
        return list.getUnderlyingElements();
    }

    @Override
    public Object getRaw(int index) {
        return list.getRaw(index);
    }

    @Override
    public void addBytes(ImmutableBytes bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public StringOrBytesList getUnmodifiableView() {
        return this;
    }

    @Override
    public Internal.ProtobufList mutableCopyWithCapacity(int capacity) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void makeImmutable() {
    }

    @Override
    public boolean isMutable() {
        return false;
    }
}
