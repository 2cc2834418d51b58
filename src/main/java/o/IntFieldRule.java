/*
 * Adds primitive-int read and write methods to a FieldRule over Integer values.
 */
package o;

/** A field rule for int values that can be read and set without boxing. */
public interface IntFieldRule<T> extends FieldRule<T, Integer> {
    int intValueFor(T date);

    T withIntValue(T date, int value, boolean lenient);
}
