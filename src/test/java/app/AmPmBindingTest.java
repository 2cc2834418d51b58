/*
 * Checks that the AM/PM binding prints and parses the day-half marker of the context's locale, and
 * that parsing starts at the given position and moves it past the marker. It also checks that the
 * narrow English form is a single letter. Text that is no marker parses to null without moving the
 * position, and AM sorts before PM.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.text.ParsePosition;
import java.util.Locale;

import net.time4j.Meridiem;

import o.MonthNameStyle;

import org.junit.Test;

public class AmPmBindingTest {
    private static final AmPmBinding AM_PM = AmPmBinding.AM_PM_OF_DAY;

    @Test
    public void printsAndParsesTheMarkerOfTheLocale() throws IOException {
        Holder evening = new Holder().with(AM_PM, Meridiem.PM);
        Context korean = new Context().with(Field.LOCALE, Locale.KOREAN);
        StringBuilder text = new StringBuilder();
        AM_PM.print(evening, text, korean);
        // The Korean PM marker, taken from the context's locale.
        assertEquals("오후", text.toString());

        // Parsing starts at index 3, on the "pm" of "10 pm", and ends at 5 after its two letters.
        // The English marker is read even with a Korean context.
        ParsePosition position = new ParsePosition(3);
        assertEquals(Meridiem.PM, AM_PM.parseOrFallback("10 pm", position, korean));
        assertEquals(5, position.getIndex());
        position = new ParsePosition(0);
        // The Korean marker is two characters long, so the index moves from 0 to 2 and the rest of
        // the text is left.
        assertEquals(Meridiem.PM, AM_PM.parseOrFallback("오후 10시", position, korean));
        assertEquals(2, position.getIndex());

        StringBuilder narrow = new StringBuilder();
        // The narrow style with MonthNameStyle.FORMAT prints only "p".
        AM_PM.print(evening, narrow, Locale.ENGLISH, Style.NARROW, MonthNameStyle.FORMAT);
        assertEquals("p", narrow.toString());
    }

    @Test
    public void unknownTextIsNoMarkerAndAmSortsFirst() {
        ParsePosition position = new ParsePosition(0);
        // With a context that sets no locale, "xy" gives null and the index stays at 0.
        assertNull(AM_PM.parseOrFallback("xy", position, new Context()));
        assertEquals(0, position.getIndex());
        // compare puts AM before PM.
        assertTrue(AM_PM.compare(new Holder().with(AM_PM, Meridiem.AM), new Holder().with(AM_PM, Meridiem.PM)) < 0);
    }
}
