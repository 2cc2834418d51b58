/*
 * Checks LocalizedPatterns. Date patterns are looked up by locale string, falling back from
 * language and country to the language alone and then to fixed defaults, and the full date pattern
 * is reshaped. Locale strings parse to Locale objects, and AM/PM use depends on the locale.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalizedPatternsTest {
    @Test
    public void patternsFallBackFromLocaleToLanguageToDefault() {
        assertEquals("y", LocalizedPatterns.yearPattern("en_US"));
        assertEquals(android.text.format.DateFormat.getBestDateTimePattern(Locale.GERMAN, "MMMEd"),
                LocalizedPatterns.monthDayPattern("de_QQ"));
        // Neither qq_QQ nor qq is known, so the default "d" is returned.
        assertEquals("d", LocalizedPatterns.dayPattern("qq_QQ"));
        // For an unknown bare language, the month-day default is "EEE, MMM d".
        assertEquals("EEE, MMM d", LocalizedPatterns.monthDayPattern("qq"));
        // The full date pattern loses its commas and spaces out its letter runs.
        assertEquals("EEEE  d  MMMM  y", LocalizedPatterns.datePattern(Locale.UK));
    }

    @Test
    public void localesParseWithLanguageFallbackAndKnowTheirAmPm() {
        assertEquals(new Locale("de", "AT"), LocalizedPatterns.parseLocale("de_AT"));
        // US formats hours with AM/PM and reports true; Germany reports false.
        assertTrue(LocalizedPatterns.hasAmPm(Locale.US));
        assertFalse(LocalizedPatterns.hasAmPm(Locale.GERMANY));
    }
}
