/*
 * Flattens counted entries into a list with one slot per unit of count.
 */
package app;

import java.util.ArrayList;
import java.util.List;

public final class EntryLists {
    // Repeats each entry as many times as its count says.
    public static final List<Specs.Spec.Entry> expand(List<Specs.Spec.Entry> input) {
        ArrayList<Specs.Spec.Entry> result = new ArrayList<Specs.Spec.Entry>();
        // The capacity is only a first guess, since counts above one grow the list.
        result.ensureCapacity(input.size());
        for (Specs.Spec.Entry item : input) {
            int count = item.getCount();
            // A count of zero or less adds nothing, so the entry drops out.
            for (int i = 0; i < count; i++) {
                result.add(item);
            }
        }
        result.trimToSize();
        return result;
    }
}
