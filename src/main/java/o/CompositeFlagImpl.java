/*
 * Concatenates several CompositeFlag parts, keeping their order in emptiness checks and iteration.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Several annotation sets read as one, in order. */
public final class CompositeFlagImpl implements CompositeFlag {
    private final CompositeFlag[] parts;

    public CompositeFlagImpl(CompositeFlag[] parts) {
        this.parts = parts;
    }

    @Override
    public boolean isEmpty() {
        // Empty only when every part is empty, and an empty parts array gives true.
        for (CompositeFlag part : parts) {
            if (!part.isEmpty()) return false;
        }
        return true;
    }

    @Override
    public Iterator<Object> iterator() {
        // Copies every part into a new list at call time, so later changes to the parts are not
        // seen and the iterator's remove affects only the copy.
        List<Object> all = new ArrayList<>();
        for (CompositeFlag part : parts) {
            for (Object item : part) all.add(item);
        }
        return all.iterator();
    }
}
