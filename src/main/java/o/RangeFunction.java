/*
 * A single-method mapping from a date of type D to R.
 */
package o;

/** Gives the value belonging to a date, such as the range of days it may move within. */
public interface RangeFunction<D, R> {
    R apply(D date);
}
