/*
 * Contract for a date or time element that reports its name.
 */
package shared;

/** An element of a date or time with values of type V. */
public interface TimeElement<V> {
    String name();
}
