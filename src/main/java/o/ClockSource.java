/*
 * A generic source of the current time, typed by whoever implements it.
 */
package o;

/** A clock that gives the current time as a T. */
public interface ClockSource<T> {
    T currentTime();
}
