/*
 * Checks Month's calendar rules by converting dates to and from a day count. Julian and Gregorian
 * meet at the 1582 reform, BC dates round-trip, the two calendars disagree on 1700 as a leap year,
 * and the Swedish calendar has a 30-day February in 1712.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MonthTest {
    @Test
    public void julianAndGregorianMeetAtTheReform() {
        long lastJulian = Month.JULIAN.toDays(new Date(Era.AD, 1582, 10, 4));
        // The day after Julian 4 October 1582 is Gregorian 15 October, the ten-day jump of the
        // reform.
        assertEquals(new Date(Era.AD, 1582, 10, 15), Month.GREGORIAN.fromDays(lastJulian + 1));
        assertEquals(new Date(Era.BC, 1, 1, 1), Month.GREGORIAN.fromDays(Month.GREGORIAN.toDays(new Date(Era.BC, 1, 1, 1))));
        assertEquals(new Date(Era.BC, 44, 3, 15), Month.JULIAN.fromDays(Month.JULIAN.toDays(new Date(Era.BC, 44, 3, 15))));
        // 1700 is divisible by 4, so it is a Julian leap year, but as a century year not divisible
        // by 400 it is not a Gregorian one.
        assertTrue(Month.JULIAN.isValid(new Date(Era.AD, 1700, 2, 29)));
        assertFalse(Month.GREGORIAN.isValid(new Date(Era.AD, 1700, 2, 29)));
    }

    @Test
    public void swedishFebruary1712HasThirtyDays() {
        Date leapDay = new Date(Era.AD, 1712, 2, 30);
        long days = Month.SWEDISH.toDays(leapDay);
        // 29 and 30 February 1712 are consecutive days in the Swedish count.
        assertEquals(days - 1, Month.SWEDISH.toDays(new Date(Era.AD, 1712, 2, 29)));
        assertEquals(leapDay, Month.SWEDISH.fromDays(days));
        assertEquals(30, Month.SWEDISH.lengthOfMonth(new Date(Era.AD, 1712, 2, 1)));
        assertTrue(Month.SWEDISH.isValid(leapDay));
        // The Julian calendar rejects 30 February.
        assertFalse(Month.JULIAN.isValid(leapDay));
    }
}
