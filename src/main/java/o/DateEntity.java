/*
 * Fields are read through get, getInt and getMaximum with a DateField. Changes go through with and
 * withLong, which return the date's own type T, so calls chain.
 */
package o;

/** A date of type T whose fields can be read and which can be moved to another date of its type. */
public interface DateEntity<T extends DateEntity<T>> {
    <V> V get(DateField<V> field);

    int getInt(DateField<Integer> field);

    /** The largest value the field takes for this date, e.g. the length of its month. */
    <V> V getMaximum(DateField<V> field);

    T with(Adjuster<T> adjuster);

    T withLong(DateField<Long> field, long value);
}
