/*
 * Looks up a format pattern for a calendar type, display style and locale.
 */
package o;

import java.util.Locale;

public final class FormatPatterns {
    public static String getPattern(String calendarType, DisplayStyle styleSource, Locale locale) {
        DisplayMode mode = DisplayMode.setupAnimatorToVisibility(styleSource.getStyleValue());
        if (calendarType.equals("iso8601")) {
            return IsoPatterns.getPattern(mode, locale);
        }
        // Builds keys such as F(s) from a mode named SHORT; only the first letter counts.
        String key = "F(" + Character.toLowerCase(mode.name().charAt(0)) + ")";
        BannersUpdatedEventCompanion bundle = PatternBundles.asBinder(calendarType, locale);
        // Missing keys fall back to the generic bundle.
        if (!bundle.containsKey(key)) {
            bundle = PatternBundles.asBinder("generic", locale);
        }
        return bundle.getString(key);
    }
}
