/*
 * Read-only contract for looking up entries by EntryKey, split into three groups: multi-valued
 * entries, single entries and alternate entries. Each group has a by-key getter and a key-set
 * accessor. EmptyLookup is a shared singleton that answers every query with an empty set, an empty
 * list or null.
 */
package o;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface Lookup {
    Collection<ValueEntry> getValues(EntryKey key);

    Set<EntryKey> getValueKeys();

    SingleEntry getSingleValue(EntryKey key);

    Set<EntryKey> getKeys();

    AlternateEntry getAlternateValue(EntryKey key);

    Set<EntryKey> getAlternateKeys();

    public final class EmptyLookup implements Lookup {
        /**
         * The constructor is private, so this is the only instance.
         */
        public static final EmptyLookup INSTANCE = new EmptyLookup();

        private EmptyLookup() {
        }

        @Override // o.Lookup
        public Collection getValues(EntryKey key) {
            return getValuesEmpty(key);
        }

        @Override // o.Lookup
        public Set<EntryKey> getAlternateKeys() {
            return EmptyCollections.emptySet();
        }

        @Override // o.Lookup
        public Set<EntryKey> getKeys() {
            return EmptyCollections.emptySet();
        }

        /**
         * Passes the key through the same parameter check as the other by-key methods before
         * returning the empty list.
         */
        public List<ValueEntry> getValuesEmpty(EntryKey key) {
            NullChecks.checkParameter(key, "");
            return BaseHttpStack.emptyList();
        }

        @Override // o.Lookup
        public Set<EntryKey> getValueKeys() {
            return EmptyCollections.emptySet();
        }

        @Override // o.Lookup
        public SingleEntry getSingleValue(EntryKey key) {
            NullChecks.checkParameter(key, "");
            // An absent value is reported as null, not as an exception.
            return null;
        }

        @Override // o.Lookup
        public AlternateEntry getAlternateValue(EntryKey key) {
            NullChecks.checkParameter(key, "");
            return null;
        }
    }
}
