/*
 * Reads a projected type as its unwrapped node, its constructor holder, and whether it is marked
 * nullable.
 */
package o;

/** A type as a type projection carries it. */
public interface Annotations extends Element {
    /** The type itself, unwrapped. */
    Node getNode();

    /** What the type is made from (its constructor). */
    ElementHolder getHolder();

    boolean isMarkedNullable();
}
