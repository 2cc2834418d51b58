/*
 * A collection shape that keeps its own list of member shapes and names its type with a fixed
 * string.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/** A shape made of other shapes. */
public class GeometryContainer implements Geometry {
    private final List<Geometry> items;

    public GeometryContainer(List<? extends Geometry> items) {
        // The list is copied, so later changes to the caller's list do not reach this container. A
        // null list gives an empty one.
        this.items = items == null ? new ArrayList<>() : new ArrayList<Geometry>(items);
    }

    public String getTypeName() {
        return "GeometryCollection";
    }

    public List getItems() {
        return items;
    }

    public Object getContent() {
        return items;
    }
}
