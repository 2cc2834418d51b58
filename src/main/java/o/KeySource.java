/*
 * Gives the name under which an id is kept for a class.
 */
package o;

/** A class that an id is kept for, known by its key name. */
public interface KeySource<T> {
    String getKey();
}
