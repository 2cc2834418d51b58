/*
 * Presents an enum's values array as a read-only list. Lookups use the ordinal as the index, so
 * contains and indexOf take constant time.
 */
package app;

import java.util.AbstractList;

import kotlin.enums.EnumEntries;

/** The entries of an enum as an immutable list over its values array. */
final class EnumArrayEntries<E extends Enum<E>> extends AbstractList<E> implements EnumEntries<E>, java.io.Serializable {
    private final E[] entries;

    EnumArrayEntries(E[] entries) {
        this.entries = entries;
    }

    @Override
    public int size() {
        return entries.length;
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public boolean contains(Object element) {
        if (!(element instanceof Enum)) return false;
        Enum<?> entry = (Enum<?>) element;
        int ordinal = entry.ordinal();
        // The identity check rejects another enum's constant with a fitting ordinal. For {A, B,
        // C}, B passes at index 1, while a foreign ordinal of 5 fails the range test.
        return ordinal < entries.length && entries[ordinal] == entry;
    }

    @Override
    public int indexOf(Object element) {
        return contains(element) ? ((Enum<?>) element).ordinal() : -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        return indexOf(element);
    }
}
