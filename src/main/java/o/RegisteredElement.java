/*
 * Implementations expose the name used to register them and to look them up.
 */
package o;

/** An element that a chronology registers and finds by its name. */
public interface RegisteredElement {
    String name();
}
