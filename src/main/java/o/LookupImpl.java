/*
 * Builds an indexed view over an EntrySource, filtered by a caller-supplied predicate. The
 * constructor reads the source once. It groups value entries that pass the Matcher into per-key
 * lists and indexes alternate and single entries that pass the predicate, all in linked maps that
 * keep source order. The by-key getters and getKeys read those maps. getValueKeys and
 * getAlternateKeys instead re-read and re-filter the source on every call.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LookupImpl implements Lookup {
    private final EntrySource source;
    private final RequestFuture<LookupEntry, Boolean> predicate;

    private final RequestFuture<ValueEntry, Boolean> valueFilter;
    private final Map<EntryKey, List<ValueEntry>> valuesByKey;

    private final Map<EntryKey, AlternateEntry> aliasesByKey;

    private final Map<EntryKey, SingleEntry> singleByKey;

    public LookupImpl(EntrySource source, RequestFuture<? super LookupEntry, Boolean> predicate) {
        NullChecks.checkParameter(source, "");
        NullChecks.checkParameter(predicate, "");
        this.source = source;
        this.predicate = (RequestFuture<LookupEntry, Boolean>) predicate;
        this.valueFilter = new Matcher();
        Map valuesByKey2 = new LinkedHashMap();
        // Groups matching value entries by key in source order. For example, entries A(k1), B(k2),
        // C(k1) give k1 -> [A, C] and k2 -> [B].
        for (Iterator iterator = SequenceFilters.filter(BaseHttpStack.asSequence((Iterable) this.source.getValueEntries()), this.valueFilter).iterator(); iterator.hasNext();) {
            Object next = iterator.next();
            EntryKey key = ((ValueEntry) next).getKey();
            Object obj = valuesByKey2.get(key);
            if (obj == null) {
                obj = new ArrayList();
                valuesByKey2.put(key, obj);
            }
            ((List) obj).add(next);
        }
        this.valuesByKey = valuesByKey2;
        Map aliasesByKey2 = new LinkedHashMap();
        // For a duplicate key, the later alternate entry replaces the earlier one, while the key
        // keeps its first insertion position.
        for (Iterator iterator2 = SequenceFilters.filter(BaseHttpStack.asSequence((Iterable) this.source.getAlternateEntries()), this.predicate).iterator(); iterator2.hasNext();) {
            Object next2 = iterator2.next();
            aliasesByKey2.put(((AlternateEntry) next2).getKey(), next2);
        }
        this.aliasesByKey = aliasesByKey2;
        Iterable iterable = (Iterable) this.source.getSingleEntries();
        RequestFuture<LookupEntry, Boolean> requestFuture = this.predicate;
        Collection arrayList = new ArrayList();
        // Single entries are filtered into a list first, so the filtered collection is available
        // to size the map below.
        for (Object next3 : iterable) {
            if (((Boolean) ((RequestFuture) requestFuture).invoke(next3)).booleanValue()) {
                arrayList.add(next3);
            }
        }
        Iterable<SingleEntry> iterable2 = (List) arrayList;
        // The initial capacity is derived from the filtered list. It affects only performance, not
        // which entries the map holds.
        Map linkedHashMap = new LinkedHashMap(IntRanges.atLeast(MapCapacity.forSize(BaseHttpStack.sizeOrDefault(iterable2, 10)), 16));
        for (SingleEntry entry : iterable2) {
            // As with alternates, a later single entry with the same key overwrites the earlier
            // one.
            linkedHashMap.put(entry.getKey(), entry);
        }
        this.singleByKey = linkedHashMap;
    }

    // Gives the value filter access to the predicate.
    public static final RequestFuture getPredicate(LookupImpl lookup) {
        return lookup.predicate;
    }

    @Override
    public Collection<ValueEntry> getValues(EntryKey key) {
        NullChecks.checkParameter(key, "");
        List list = this.valuesByKey.get(key);
        // An unknown key yields an empty list instead of null. A known key returns the stored list
        // itself.
        return list == null ? BaseHttpStack.emptyList() : list;
    }

    @Override
    public Set<EntryKey> getValueKeys() {
        Collection linkedHashSet = new LinkedHashSet();
        // Recomputed from the source and the value filter on each call rather than taken from
        // valuesByKey. Keys come out in order of first appearance, without duplicates.
        for (Iterator iterator = SequenceFilters.filter(BaseHttpStack.asSequence((Iterable) this.source.getValueEntries()), this.valueFilter).iterator(); iterator.hasNext();) {
            ValueEntry entry = (ValueEntry) iterator.next();
            linkedHashSet.add(entry.getKey());
        }
        return (Set) linkedHashSet;
    }

    @Override
    public AlternateEntry getAlternateValue(EntryKey key) {
        NullChecks.checkParameter(key, "");
        return this.aliasesByKey.get(key);
    }

    @Override
    public Set<EntryKey> getAlternateKeys() {
        Collection linkedHashSet = new LinkedHashSet();
        // Also recomputed from the source on each call, using the plain predicate, with keys in
        // first-appearance order.
        for (Iterator iterator = SequenceFilters.filter(BaseHttpStack.asSequence((Iterable) this.source.getAlternateEntries()), this.predicate).iterator(); iterator.hasNext();) {
            AlternateEntry entry = (AlternateEntry) iterator.next();
            linkedHashSet.add(entry.getKey());
        }
        return (Set) linkedHashSet;
    }

    @Override
    public Set<EntryKey> getKeys() {
        // Returns the key-set view of the map built in the constructor, in insertion order.
        return this.singleByKey.keySet();
    }

    @Override
    public SingleEntry getSingleValue(EntryKey key) {
        NullChecks.checkParameter(key, "");
        // Returns null for any key that was filtered out or never present.
        return this.singleByKey.get(key);
    }

    // Accepts values that pass the predicate and are not excluded.
    final class Matcher extends FunctionBase implements RequestFuture {
        @Override
        public Object invoke(Object obj) {
            return matches((ValueEntry) obj);
        }

        public final Boolean matches(ValueEntry entry) {
            NullChecks.checkParameter(entry, "");
            // The predicate runs first. Because && short-circuits, the exclusion check runs only
            // for entries the predicate accepts.
            return (Boolean) LookupImpl.getPredicate(LookupImpl.this).invoke(entry) && !EntryFilters.isExcluded((LookupEntry) entry);
        }

        Matcher() {
            super(1);
        }
    }
}
