/*
 * A non-instantiable holder for the nested Item marker interface.
 */
package o;

/** A set of items. */
public final class ItemSet {
    private ItemSet() {
    }

    /** One item of a set. */
    public interface Item {
    }
}
