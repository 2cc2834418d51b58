/*
 * Turns a locale name into a Locale, taking underscore or hyphen as the separator and rejecting
 * languages that Java does not list.
 */
package o;

import java.util.Locale;

/** Reads locale names such as "de_AT" or "pt-BR". */
final class Locales {
    private Locales() {
    }

    /** Throws IllegalArgumentException when the language is not a known one. */
    static Locale parse(String localeString) {
        // For example, de_AT becomes the tag de-AT with language de, which must appear in
        // Locale.getISOLanguages().
        Locale locale = Locale.forLanguageTag(localeString.replace('_', '-'));
        for (String language : Locale.getISOLanguages()) {
            if (language.equals(locale.getLanguage())) {
                return locale;
            }
        }
        throw new IllegalArgumentException("Unknown locale: " + localeString);
    }
}
