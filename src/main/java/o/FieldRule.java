/*
 * An implementation reads one field of a date with its bounds and validity, and returns a new date
 * with the field set. It also names the child fields used for floor and ceiling.
 */
package o;

/** The values a field of type V takes on a date of type T, and how to set them. */
public interface FieldRule<T, V> {
    V valueFor(T date);

    V minimumFor(T date);

    V maximumFor(T date);

    boolean isValidFor(T date, V value);

    T withValue(T date, V value, boolean lenient);

    DateField<?> floorChildFor(T date);

    DateField<?> ceilingChildFor(T date);
}
