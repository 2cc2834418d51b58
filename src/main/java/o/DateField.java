/*
 * Only the default maximum is read here; DateEntity reads the values.
 */
package o;

/** A field of a date, such as its day of month, with values of type V. */
public interface DateField<V> {
    V getDefaultMaximum();
}
