/*
 * Checks VariantFamily with a minimal local date type and element enum. getCalendarSystem returns
 * the system registered under a variant name and throws ChronoException for an empty or unknown
 * name. isSupported accepts registered elements plus EpochElement.UTC.
 */
package shared;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Map;
import java.util.Set;

import net.time4j.engine.ChronoException;
import org.junit.Test;

public class VariantFamilyTest {
    static final class Date implements VariantDate<Date> {
    }

    enum Field implements TimeElement<Integer> { DAY, HOUR }

    @Test
    public void calendarSystemsArePickedByVariantName() {
        // Only the identity of this empty DateSystem is checked.
        DateSystem<Date> julian = new DateSystem<Date>() {};
        VariantFamily<Date> family = new VariantFamily<>(Date.class, Set.of(Field.DAY), Map.of("julian", julian));
        assertSame(julian, family.getCalendarSystem("julian"));
        for (String variant : new String[] {"", "coptic"}) {
            try {
                family.getCalendarSystem(variant);
                fail("a calendar system for the variant '" + variant + "'");
            } catch (ChronoException expected) {
            }
        }
        assertTrue(family.isSupported(Field.DAY));
        assertTrue(family.isSupported(EpochElement.UTC));
        // HOUR is not in the registered set, so it is refused.
        assertFalse(family.isSupported(Field.HOUR));
    }
}
