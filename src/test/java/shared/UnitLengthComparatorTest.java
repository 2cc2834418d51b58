/*
 * Checks that UnitLengthComparator.ofDefault orders time4j span items by unit length, longest
 * first, and that compareValues gives 0 for one unit. It also checks that compareValues throws
 * IllegalArgumentException for two different units of equal length.
 */
package shared;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.time4j.CalendarUnit;
import net.time4j.ClockUnit;
import net.time4j.engine.ChronoUnit;
import net.time4j.engine.TimeSpan;

import org.junit.Test;

public class UnitLengthComparatorTest {
    @Test
    public void sortsUnitsLongestFirst() {
        List<TimeSpan.Item<? extends ChronoUnit>> items = new ArrayList<>(Arrays.asList(
                TimeSpan.Item.of(5, ClockUnit.MINUTES), TimeSpan.Item.of(2, CalendarUnit.DAYS),
                TimeSpan.Item.of(3, ClockUnit.HOURS)));
        // Minutes, days, hours go in; days, hours, minutes must come out.
        items.sort(UnitLengthComparator.ofDefault());
        assertEquals(Arrays.asList(CalendarUnit.DAYS, ClockUnit.HOURS, ClockUnit.MINUTES),
                Arrays.asList(items.get(0).getUnit(), items.get(1).getUnit(), items.get(2).getUnit()));
        assertEquals(0, UnitLengthComparator.compareValues(ClockUnit.HOURS, ClockUnit.HOURS));
    }

    @Test(expected = IllegalArgumentException.class)
    public void distinctUnitsOfOneLengthAreRejected() {
        // MONTHS with carry-over is a different unit of the same length as MONTHS, which the
        // comparator cannot order.
        UnitLengthComparator.compareValues(CalendarUnit.MONTHS, CalendarUnit.MONTHS.withCarryOver());
    }
}
