/*
 * Combines a list of entry providers into one, answering each query by asking every provider, in
 * list order, with the same key and merging their answers. Emptiness holds only when every
 * provider reports empty, entries are gathered into one collection, and sub-keys are unioned. The
 * name given at construction is what toString returns.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class CompositeFilter implements CollectingEntryProvider {
    private final List<EntryProvider> filters;
    private final String name;

    public CompositeFilter(List<? extends EntryProvider> providers, String name) {
        Checks.requireNonNull(providers, "");
        Checks.requireNonNull(name, "");
        // The given list is kept by reference, so later changes to it show up in every query.
        this.filters = (List<EntryProvider>) providers;
        this.name = name;
        // Both results are computed and discarded.
        providers.size();
        Collect.toCollection((Iterable) providers).size();
    }

    @Override
    public boolean isEmpty(QualifiedKey key) {
        Checks.requireNonNull(key, "");
        Iterable iterable = this.filters;
        // An empty provider list returns true at once, the same answer the loop gives when no
        // provider is non-empty.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Stops at the first provider that is not empty for the key.
            if (!EntryProviders.isEmpty((EntryProvider) it.next(), key)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public List<ProvidedEntry> getEntries(QualifiedKey key) {
        Checks.requireNonNull(key, "");
        ArrayList arrayList = new ArrayList();
        for (EntryProvider provider : this.filters) {
            EntryProviders.collectEntries(provider, key, arrayList);
        }
        // Entries keep provider order, with earlier providers' entries first, and are returned
        // through Collect.copyOf.
        return Collect.copyOf((Iterable) arrayList);
    }

    @Override
    public void collectEntries(QualifiedKey key, Collection<ProvidedEntry> collection) {
        Checks.requireNonNull(key, "");
        Checks.requireNonNull(collection, "");
        for (EntryProvider provider : this.filters) {
            EntryProviders.collectEntries(provider, key, collection);
        }
    }

    @Override
    public Collection<QualifiedKey> getSubKeys(QualifiedKey key, Condition<? super EntryKey, Boolean> condition) {
        Checks.requireNonNull(key, "");
        Checks.requireNonNull(condition, "");
        // The HashSet drops keys reported by more than one provider, so the result has no set
        // order.
        HashSet hashSet = new HashSet();
        for (EntryProvider provider : this.filters) {
            hashSet.addAll(provider.getSubKeys(key, condition));
        }
        return hashSet;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
