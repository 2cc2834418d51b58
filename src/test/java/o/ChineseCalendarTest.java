/*
 * Checks ChineseDate against known Gregorian dates, against the time4j Chinese calendar across the
 * whole supported range, and on dates that do not exist. It also checks the converter's patterns,
 * how parsed fields become a date, and the generic pattern fallback for other calendar names.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import net.time4j.PlainDate;
import net.time4j.engine.EpochDays;

import org.junit.Test;

public class ChineseCalendarTest {
    @Test
    public void convertsNewYearAndLeapMonthBothWays() {
        // 10 Feb 2024 opens year 41 of cycle 78, on day 1 of month 1.
        ChineseDate newYear = ChineseDate.from(CalendarDate.of(2024, 2, 10));
        assertEquals(78, newYear.getCycle());
        assertEquals(41, newYear.getYearOfCycle().getNumber());
        assertEquals(LunarMonth.valueOf(1), newYear.getMonth());
        assertEquals(1, newYear.getDayOfMonth());

        ChineseDate leap = ChineseDate.from(CalendarDate.of(2023, 3, 22));
        assertTrue(leap.getMonth().isLeap());
        assertEquals(2, leap.getMonth().getNumber());
        // The reverse direction takes a leap month as withLeap on the plain month number; day 1 of
        // the leap second month of year 40 falls on 22 Mar 2023.
        assertEquals(CalendarDate.of(2023, 3, 22),
                ChineseDate.of(78, 40, LunarMonth.valueOf(2).withLeap(), 1).toGregorian());
        // Before 1929 the day starts by Beijing's mean solar time.
        assertEquals(CalendarDate.of(1900, 1, 31), ChineseDate.of(76, 37, LunarMonth.valueOf(1), 1).toGregorian());
    }

    @Test
    public void agreesWithTime4jOverTheWholeRange() {
        ChineseCalendar<ChineseDate> calendar = ChineseDate.CALENDAR;
        // Stepping by 2999 days samples the range rather than testing every day; each sample is
        // compared field by field with time4j and must also round-trip through toDays to the same
        // day number.
        for (long day = calendar.getMinDays(); day <= calendar.getMaxDays(); day += 2999) {
            net.time4j.calendar.ChineseCalendar expected =
                    PlainDate.of(day, EpochDays.UTC).transform(net.time4j.calendar.ChineseCalendar.axis());
            ChineseDate date = (ChineseDate) calendar.fromDays(day);
            // The ISO date is the assertion message, so a failure names the day that disagreed.
            String at = PlainDate.of(day, EpochDays.UTC).toString();
            assertEquals(at, expected.getYear().getNumber(), date.getYearOfCycle().getNumber());
            assertEquals(at, expected.getMonth().getNumber(), date.getMonth().getNumber());
            assertEquals(at, expected.getMonth().isLeap(), date.getMonth().isLeap());
            assertEquals(at, expected.getDayOfMonth(), date.getDayOfMonth());
            assertEquals(at, day, calendar.toDays(date));
        }
    }

    @Test
    public void rejectsDatesTheCalendarLacks() {
        ChineseCalendar<ChineseDate> calendar = ChineseDate.CALENDAR;
        // 2023 has a leap second month, not a leap third; its first month has 29 days.
        assertFalse(calendar.isValidDate(78, 40, LunarMonth.valueOf(3).withLeap(), 1));
        assertFalse(calendar.isValidDate(78, 40, LunarMonth.valueOf(1), 30));
        // Day 29 of the leap month is accepted, unlike day 30 of the first month.
        assertTrue(calendar.isValidDate(78, 40, LunarMonth.valueOf(2).withLeap(), 29));
        assertFalse(calendar.isValidDate(72, 21, LunarMonth.valueOf(1), 1));
    }

    @Test
    public void converterPrintsWithChinesePatternsAndMakesParsedDates() {
        ChineseDate.Converter converter = new ChineseDate.Converter();
        // In these patterns r is the related Gregorian year and U the cyclic year name, as in CLDR
        // date patterns.
        assertEquals("EEEE, MMMM d, r(U)", converter.getFormatPattern(DisplayMode.FULL, Locale.ENGLISH));
        assertEquals("r-MM-dd", converter.getFormatPattern(DisplayMode.SHORT, Locale.ROOT));
        assertEquals(StartOfDay.MIDNIGHT, converter.getDefaultDayStart());

        ParsedEntity<ChineseDate> parsed = new ParsedEntity<ChineseDate>().with(ChineseDate.CYCLE, 78)
                .with(ChineseDate.YEAR_OF_CYCLE, 40).with(ChineseDate.MONTH_OF_YEAR, LunarMonth.valueOf(2).withLeap())
                .with(ChineseDate.DAY_OF_MONTH, 1);
        // createFrom builds the date from the cycle, year of cycle, month and day fields; the same
        // entity, changed to ask for a leap third month that 2023 lacks, gives null rather than
        // throwing.
        ChineseDate date = (ChineseDate) converter.createFrom(parsed, new Attributes(), false, false);
        assertEquals(CalendarDate.of(2023, 3, 22), date.toGregorian());
        parsed.with(ChineseDate.MONTH_OF_YEAR, LunarMonth.valueOf(3).withLeap());
        assertNull(converter.createFrom(parsed, new Attributes(), false, false));
    }

    @Test
    public void patternsOfOtherCalendarsFallBackToGenericOnes() {
        // Calendar names other than the Chinese one get generic patterns, and the persian one
        // carries the narrow era GGGGG.
        assertEquals("M/d/y GGGGG", FormatPatterns.getPattern("persian", DisplayMode.SHORT, Locale.ENGLISH));
        assertEquals("M/d/yy", FormatPatterns.getPattern("iso8601", DisplayMode.SHORT, Locale.US));
    }
}
