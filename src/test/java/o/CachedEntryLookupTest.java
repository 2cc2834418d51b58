/*
 * Checks that CachedEntryLookup builds the entry for a key once, from the source its owner finds,
 * and returns the same entry on later lookups. Iteration yields the built entries and then one
 * implicit entry with no source, because the owner reports one. A key with no source gives null.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

public class CachedEntryLookupTest {
    @Test
    public void buildsEachClassEntryOnceAndAddsTheImplicitOne() {
        // Counts calls to getValueEntries, showing how often the Box entry's contents are built.
        int[] builds = new int[1];
        EntrySource box = new EntrySource() {
            @Override
            public List<ValueEntry> getValueEntries() {
                builds[0]++;
                return Collections.emptyList();
            }

            @Override
            public List<AlternateEntry> getAlternateEntries() {
                return Collections.emptyList();
            }

            @Override
            public List<SingleEntry> getSingleEntries() {
                return Collections.emptyList();
            }
        };
        EntrySourceOwner owner = new EntrySourceOwner() {
            @Override
            public EntrySource findSource(EntryKey key) {
                // Only the key Box resolves to a source; every other key finds none.
                return key.asString().equals("Box") ? box : null;
            }

            @Override
            public Collection<EntrySource> sources() {
                return Collections.singletonList(box);
            }

            @Override
            public boolean hasImplicitEntry() {
                return true;
            }
        };
        Components components = ComponentsTest.components(new CacheFactory());
        CachedEntryLookup lookup = new CachedEntryLookup(() -> components, owner, false);
        Entry entry = lookup.findEntry(new EntryKey("Box"));
        assertSame(box, entry.getSource());
        assertSame(entry, lookup.findEntry(new EntryKey("Box")));
        Iterator<Entry> all = lookup.iterator();
        assertSame(entry, all.next());
        // After the cached Box entry comes the implicit one, which has no source, and then the
        // iterator ends.
        assertNull(all.next().getSource());
        assertEquals(false, all.hasNext());
        // Two lookups and a full iteration still built the Box values only once.
        assertEquals(1, builds[0]);
        assertNull(lookup.findEntry(new EntryKey("Other")));
    }
}
