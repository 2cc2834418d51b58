/*
 * Supplies date pattern strings for a locale, either from DatePatternTable by skeleton or from the
 * built-in java.text formats. The skeleton-based methods take a locale string and go through
 * withFallback, which narrows to the language part and then to a default. The Locale-based methods
 * take the FULL patterns and strip their commas. parseLocale turns a string into a Locale with the
 * same narrowing, and hasAmPm detects a 12-hour marker.
 */
package o;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class LocalizedPatterns {

    public static String monthDayPattern(String s) {
        return withFallback(s, DatePatternTable.Skeleton.MMMEd);
    }

    public static String yearPattern(String s) {
        return withFallback(s, DatePatternTable.Skeleton.y);
    }

    public static String dayPattern(String s) {
        return withFallback(s, DatePatternTable.Skeleton.d);
    }

    // Tries the full locale, then its language part, then the default pattern.
    private static String withFallback(String s, DatePatternTable.Skeleton skeleton) {
        try {
            return DatePatternTable.lookup(s, skeleton);
        } catch (DatePatternTable.MissingLocaleException ignored) {
            try {
                // For "fr_CA" this tries "fr". A string with no "_" makes indexOf return -1, so
                // substring throws and control goes to the default.
                return DatePatternTable.lookup(s.substring(0, s.indexOf("_")), skeleton);
            } catch (DatePatternTable.MissingLocaleException | IndexOutOfBoundsException ignored1) {
                return DatePatternTable.defaultPatterns.get(skeleton);
            }
        }
    }

    public static String datePattern(Locale locale) {

        // Drops commas and puts a space before each run of pattern letters.
        return ((SimpleDateFormat) DateFormat.getDateInstance(
                DateFormat.FULL, locale)).toLocalizedPattern().
                replaceAll(",", "").replaceAll("([a-zA-Z]+)", " $1").trim();
    }

    static String dateTimePattern(Locale locale) {

        // Unlike datePattern, this only removes commas and leaves the formatter's spacing as it
        // is.
        return ((SimpleDateFormat) DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL, locale))
                .toLocalizedPattern().replace(",", "");
    }

    public static Locale parseLocale(String localeString) {

        Locale locale;
        try {
            locale = Locales.parse(localeString);
        } catch (Exception ex) {
            // Retries with the part before the first "_". If the string has no "_", substring
            // throws and the exception reaches the caller.
            locale = Locales.parse(localeString.substring(0, localeString.indexOf("_")));
        }

        return locale;
    }

    public static boolean hasAmPm(Locale locale) {

        DateFormat dateFormat = DateFormat.getTimeInstance(DateFormat.FULL, locale);
        // Searches the raw pattern for the am/pm letter "a". A formatter that is not a
        // SimpleDateFormat gives false.
        return dateFormat instanceof SimpleDateFormat && ((SimpleDateFormat) dateFormat).toPattern().contains("a");
    }
}
