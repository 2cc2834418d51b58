/*
 * Turns stored work rows into ConfigurationItem objects. Entry holds the raw id, numeric state and
 * tags, and EntryMapper.apply maps a list of them to items in the same order.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/** Stored work entries as the database gives them, and their mapping to public items. */
public final class ConfigurationEntries {
    private ConfigurationEntries() {
    }

    /** One stored work entry: id, state code and tags. */
    public static final class Entry {
        final String id;
        final int state;
        /**
         * The list is kept as given, not copied, so changes to it show in the entry.
         */
        final List<String> tags;

        public Entry(String id, int state, List<String> tags) {
            this.id = id;
            this.state = state;
            this.tags = tags;
        }
    }

    /** Maps stored entries to items; a null list maps to null. */
    public static final class EntryMapper {
        private EntryMapper() {
        }

        public static List<ConfigurationItem> apply(List<Entry> entries) {
            if (entries == null) {
                return null;
            }
            // Sized to the input, so an empty list gives an empty but non-null result.
            List<ConfigurationItem> items = new ArrayList<>(entries.size());
            for (Entry entry : entries) {
                // The state code indexes State.values() in declaration order, so 0 is the first
                // constant. A code outside that range throws ArrayIndexOutOfBoundsException, and
                // reordering the enum changes what stored codes mean.
                items.add(new ConfigurationItem(entry.id, ConfigurationItem.State.values()[entry.state], entry.tags));
            }
            return items;
        }
    }
}
