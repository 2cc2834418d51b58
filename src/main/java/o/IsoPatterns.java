/*
 * Returns the pattern of the platform's date format for a locale, at the style the DisplayMode
 * gives.
 */
package o;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Date patterns of the ISO (Gregorian) calendar, as the platform gives them for a locale. */
final class IsoPatterns {
    private IsoPatterns() {
    }

    static String getPattern(DisplayMode mode, Locale locale) {
        // The cast throws ClassCastException if the platform returns some other DateFormat.
        return ((SimpleDateFormat) DateFormat.getDateInstance(mode.getStyleValue(), locale)).toPattern();
    }
}
