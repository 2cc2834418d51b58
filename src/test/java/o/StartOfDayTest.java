/*
 * Checks the fixed StartOfDay rules: each one gives the same deviation whatever date and zone it
 * is given, null ones included, and prints that value in its toString.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class StartOfDayTest {
    @Test
    public void fixedRulesStartTheDayAtTheirOffset() {
        getResourceConfigurationValue date = new getResourceConfigurationValue() { };
        getCardCount zone = new getCardCount() { };
        assertEquals(-21600, StartOfDay.EVENING.getDeviation(date, zone));
        assertEquals(0, StartOfDay.MIDNIGHT.getDeviation(date, zone));
        assertEquals(21600, StartOfDay.MORNING.getDeviation(null, null));
        // Rules with different offsets are unequal.
        assertNotEquals(StartOfDay.MIDNIGHT, StartOfDay.MORNING);
        assertEquals("FixedStartOfDay[-21600]", StartOfDay.EVENING.toString());
    }
}
