/*
 * fromLong and toLong convert in opposite directions, and both bounds are returned as longs.
 */
package o;

/** A calendar system: dates of type D to and from day numbers, between two bounds. */
public interface ValueAccessor<D> {
    D fromLong(long days);

    long toLong(D date);

    long getLowerBound();

    long getUpperBound();
}
