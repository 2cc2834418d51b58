/*
 * A skeleton names the fields wanted. lookup turns a locale name into a Locale, checks it against
 * the locales java.text.DateFormat offers, and asks Android's DateFormat for that skeleton's best
 * pattern. defaultPatterns holds one fixed pattern per skeleton and needs no locale.
 */
package o;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

/** Best date patterns for the date picker's skeletons, per locale. */
final class DatePatternTable {
    /** Date-format skeletons; each name is the skeleton itself. */
    enum Skeleton {
        MMMEd,
        y,
        d
    }

    static final class MissingLocaleException extends Exception {
        MissingLocaleException(String locale) {
            super("No date patterns for " + locale);
        }
    }

    static final Map<Skeleton, String> defaultPatterns = new EnumMap<>(Skeleton.class);

    static {
        defaultPatterns.put(Skeleton.MMMEd, "EEE, MMM d");
        defaultPatterns.put(Skeleton.y, "y");
        defaultPatterns.put(Skeleton.d, "d");
    }

    private DatePatternTable() {
    }

    /** The pattern for a locale name such as "de_AT"; throws when the locale has no date data. */
    static String lookup(String localeName, Skeleton skeleton) throws MissingLocaleException {
        // For example, "de_AT" becomes "de-AT", which forLanguageTag reads as German in Austria.
        Locale wanted = Locale.forLanguageTag(localeName.replace('_', '-'));
        for (Locale available : java.text.DateFormat.getAvailableLocales()) {
            // Locale.equals matches exactly, so "de" does not match an available "de_AT".
            if (available.equals(wanted)) {
                return android.text.format.DateFormat.getBestDateTimePattern(wanted, skeleton.name());
            }
        }
        throw new MissingLocaleException(localeName);
    }
}
