package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class StartOfDayTest {
    @Test
    public void fixedRulesStartTheDayAtTheirOffset() {
        getResourceConfigurationValue date = new getResourceConfigurationValue() { };
        getCardCount zone = new getCardCount() { };
        assertEquals(-21600, applyEdit.getClassLoadTimeCompat.asInterface(date, zone));
        assertEquals(0, applyEdit.recordOnDrawFrontOfQueue.asInterface(date, zone));
        assertEquals(21600, applyEdit.setLauncherActivityOnCreateTime.asInterface(null, null));
        assertNotEquals(applyEdit.recordOnDrawFrontOfQueue, applyEdit.setLauncherActivityOnCreateTime);
        assertEquals("FixedStartOfDay[-21600]", applyEdit.getClassLoadTimeCompat.toString());
    }
}
