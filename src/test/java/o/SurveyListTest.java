/*
 * Checks that the list looks up and removes only its own entries: a string gives false or -1
 * rather than an error, while a real entry is found and removed, leaving size 0.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SurveyListTest {
    @Test
    public void onlyEntriesAreLookedUpOrRemoved() {
        ListEntry entry = new ListEntry() { };
        SurveyList list = new SurveyList(2);
        list.add(entry);
        assertTrue(list.contains(entry));
        assertFalse(list.contains("x"));
        assertEquals(-1, list.indexOf((Object) "x"));
        assertFalse(list.remove((Object) "x"));
        assertTrue(list.remove((Object) entry));
        assertEquals(0, list.size());
    }
}
