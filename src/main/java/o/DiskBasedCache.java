/*
 * Holds an int index and a value and compares by both.
 */
package o;

/** A value paired with its index in a collection. */
public final class DiskBasedCache<T> {
    private final int index;
    private final T value;

    public DiskBasedCache(int index, T value) {
        this.index = index;
        this.value = value;
    }

    public int getIndex() {
        return index;
    }

    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DiskBasedCache)) return false;
        DiskBasedCache<?> that = (DiskBasedCache<?>) other;
        // Values are compared through NullChecks.areEqual; any other class, or null, is unequal.
        return index == that.index && NullChecks.areEqual(value, that.value);
    }

    @Override
    public int hashCode() {
        // For example, index 2 with a value hashing to 5 gives 67. A null value adds 0.
        return index * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ')';
    }
}
