/*
 * Supplies the locale-dependent symbols used to format numbers. DEFAULT answers from the JDK's
 * DecimalFormatSymbols, fetched anew on each call, except for the fixed numeral system and the
 * sign overrides below.
 */
package o;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

import net.time4j.format.NumberSystem;

public interface LocaleSymbols {
    public static final LocaleSymbols DEFAULT = new LocaleSymbols() {
        @Override
        public Locale[] getAvailableLocales() {
            return DecimalFormatSymbols.getAvailableLocales();
        }

        @Override
        public NumberSystem getNumeralSystem(Locale locale) {
            // Ignores the locale, so every locale reports the same numeral system here.
            return NumberSystem.ARABIC;
        }

        @Override
        public char getZeroDigit(Locale locale) {
            return getSymbols(locale).getZeroDigit();
        }

        @Override
        public char getDecimalSeparator(Locale locale) {
            return getSymbols(locale).getDecimalSeparator();
        }

        @Override
        public String getPositiveSign(Locale locale) {
            // Arabic signs are prefixed with a right-to-left mark
            if (locale.getLanguage().equals("ar")) {
                // The check is on language only, so ar-EG and ar-SA both match. Every other locale
                // gets a plain plus rather than a locale symbol.
                return "\u200f+";
            }
            return String.valueOf('+');
        }

        @Override
        public String getNegativeSign(Locale locale) {
            if (locale.getLanguage().equals("ar")) {
                return "\u200f-";
            }
            // Non-Arabic locales use the locale's own minus sign, while Arabic ones mirror the
            // positive sign's prefixed form.
            return String.valueOf(getSymbols(locale).getMinusSign());
        }

        private DecimalFormatSymbols getSymbols(Locale locale) {
            return DecimalFormatSymbols.getInstance(locale);
        }
    };

    Locale[] getAvailableLocales();

    char getZeroDigit(Locale locale);

    String getPositiveSign(Locale locale);

    char getDecimalSeparator(Locale locale);

    String getNegativeSign(Locale locale);

    NumberSystem getNumeralSystem(Locale locale);
}
