/*
 * Iterates over annotations and also offers isEmpty as a check that needs no loop.
 */
package o;

/** A set of annotations. */
public interface CompositeFlag extends Iterable<Object> {
    boolean isEmpty();
}
