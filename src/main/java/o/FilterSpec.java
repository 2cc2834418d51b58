/*
 * A plain holder whose package-visible final fields are set once; the shapes list is stored as
 * given, not copied.
 */
package o;

import java.util.List;

/** A named group of shape models, drawn together unless hidden. */
public class FilterSpec {
    final String name;
    final List<Object> shapes;
    final boolean hidden;

    public FilterSpec(String name, List<Object> shapes, boolean hidden) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }
}
