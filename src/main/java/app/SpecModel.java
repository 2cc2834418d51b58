/*
 * Feeds the parent constructor a set of the spec's ids and its entries expanded by count.
 */
package app;

import java.util.List;
import java.util.Set;

public final class SpecModel extends AbstractSpecModel {
    private final Specs.Spec source;

    public SpecModel(Specs.Spec source, String[] strings) {
        super(strings, buildSet(source), EntryLists.expand(source.getEntries()));
        this.source = source;
    }

    private static Set buildSet(Specs.Spec source) {
        List<Integer> ids = source.getIds();
        // An empty id list uses SetUtils' empty set instead of converting.
        if (ids.isEmpty()) {
            return SetUtils.emptySet();
        }
        return CollectionUtils.toSet(ids);
    }
}
