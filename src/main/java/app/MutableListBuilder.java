/*
 * An ArrayList-backed list that accepts writes until build() is called. build() returns this same
 * object, after which reads still work but every write throws UnsupportedOperationException.
 */
package app;

import java.util.ArrayList;
import java.util.List;

/** A list that is filled and then frozen by build(); a built list refuses changes. */
final class MutableListBuilder<E> extends BaseMutableList<E> {
    private final ArrayList<E> items;
    private boolean built;

    MutableListBuilder(int initialCapacity) {
        items = new ArrayList<>(initialCapacity);
    }

    /** The default-arguments form: bit 0 of mask asks for the default capacity. */
    MutableListBuilder(int initialCapacity, int mask, Object unused) {
        // For example, mask 1 gives capacity 10 whatever initialCapacity says, while mask 0 keeps
        // the capacity passed in.
        this((mask & 1) != 0 ? 10 : initialCapacity);
    }

    List<E> build() {
        // Calling build() a second time throws IllegalStateException.
        if (built) throw new IllegalStateException();
        built = true;
        return this;
    }

    private void checkIsMutable() {
        if (built) throw new UnsupportedOperationException();
    }

    @Override
    public int getSize() {
        return items.size();
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public E set(int index, E element) {
        checkIsMutable();
        return items.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        checkIsMutable();
        // Structural changes are counted in modCount; set leaves modCount alone because it keeps
        // the size unchanged.
        modCount++;
        items.add(index, element);
    }

    @Override
    public E removeAt(int index) {
        checkIsMutable();
        modCount++;
        return items.remove(index);
    }
}
