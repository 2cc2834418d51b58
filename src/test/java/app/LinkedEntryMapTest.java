/*
 * Checks two insertion-ordered entry maps: one whose iteration keeps going when entries are
 * removed mid-walk, and one that also indexes entries by key so it can hand back the entry before
 * a given key.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class LinkedEntryMapTest {
    @Test
    public void iterationSurvivesRemovalOfTheNextEntry() {
        LinkedEntryMap<String, Integer> map = new LinkedEntryMap<>();
        map.putIfAbsent("a", 1);
        map.putIfAbsent("b", 2);
        map.putIfAbsent("c", 3);
        // putIfAbsent keeps the first value and returns it, leaving 1 under a.
        assertEquals(Integer.valueOf(1), map.putIfAbsent("a", 9));
        List<String> seen = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : map) {
            seen.add(entry.getKey());
            if (entry.getKey().equals("a")) {
                // Removing the entry the iterator would visit next makes it skip on to c instead
                // of failing.
                map.remove("b");
            }
        }
        assertEquals(List.of("a", "c"), seen);
        assertEquals(2, map.size());
    }

    @Test
    public void keyIndexFindsThePreviousEntry() {
        KeyIndexedEntryMap<String, Integer> map = new KeyIndexedEntryMap<>();
        map.putIfAbsent("a", 1);
        map.putIfAbsent("b", 2);
        assertEquals("a", map.entryFor("b").getKey());
        // The first entry has no predecessor, so entryFor gives null.
        assertNull(map.entryFor("a"));
        assertEquals(Integer.valueOf(2), map.remove("b"));
        assertFalse(map.contains("b"));
        Iterator<Map.Entry<String, Integer>> it = map.iterator();
        assertEquals("a", it.next().getKey());
        assertFalse(it.hasNext());
    }
}
