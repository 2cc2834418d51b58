/*
 * adjust takes one long and returns a value of the type parameter D.
 */
package o;

/** The epoch days a date may take, and the date of one of them. */
public interface ValueRange<D> {
    long getMinimum();

    long getMaximum();

    D adjust(long epochDay);
}
