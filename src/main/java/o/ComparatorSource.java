/*
 * Gives values keyed by ComparatorLookup through typed get, resolve, int and write accessors, and
 * may carry SourceData.
 */
package o;

public interface ComparatorSource {
    <V> V getValue(ComparatorLookup<V> comparatorLookup);

    boolean hasSourceData();

    SourceData getSourceData();

    <V> V resolveValue(ComparatorLookup<V> comparatorLookup);

    int intValueOf(ComparatorLookup<Integer> comparatorLookup);

    boolean read(ComparatorLookup<?> comparatorLookup);

    <V> V write(ComparatorLookup<V> comparatorLookup);
}
