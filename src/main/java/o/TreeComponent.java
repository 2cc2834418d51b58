/*
 * Children are TreeComponents too, so repeating getChildren walks the whole tree.
 */
package o;

import java.util.Collection;

/** A declaration that stands in a tree and has children of its own kind (those it overrides). */
public interface TreeComponent {
    Collection<? extends TreeComponent> getChildren();
}
