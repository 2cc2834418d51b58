/*
 * Checks SexagenaryCycle, whose years are numbered 1 to 60 within each cycle. The tests cover
 * parsing names in two locales, moving the parse position, counting elapsed years, and rejecting a
 * year or cycle number that is out of range.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.text.ParsePosition;
import java.util.Locale;

import org.junit.Test;

public class SexagenaryCycleTest {
    @Test
    public void cycleYearsParseAndCountElapsedYears() {
        // Parsing starts after the four-character prefix and consumes the eight-character name,
        // leaving the index at 4 + 8 = 12.
        ParsePosition pos = new ParsePosition(4);
        assertSame(SexagenaryCycle.of(41), SexagenaryCycle.parse("año jiǎ-chén", pos, Locale.ENGLISH, false));
        assertEquals(12, pos.getIndex());
        assertSame(SexagenaryCycle.of(2), SexagenaryCycle.parse("乙丑年", new ParsePosition(0), Locale.CHINESE, false));
        // Year 41 of cycle 79: 78 whole cycles of 60 years come before it, plus the 40 years
        // before year 41 of its own cycle, giving 4720.
        assertEquals(78 * 60 + 40, SexagenaryCycle.of(41).withCycle(79).getElapsedYears());
        ParsePosition bad = new ParsePosition(0);
        assertNull(SexagenaryCycle.parse("xyz", bad, Locale.ENGLISH, true));
        // With the last argument true, a failed parse returns null and records the failure at the
        // position where parsing began.
        assertEquals(0, bad.getErrorIndex());
    }

    @Test(expected = IllegalArgumentException.class)
    public void cycleNumbersOutsideOneToSixtyAreRejected() {
        SexagenaryCycle.of(61);
    }

    @Test(expected = IllegalArgumentException.class)
    public void cyclesCountFromOne() {
        SexagenaryCycle.of(1).withCycle(0);
    }
}
