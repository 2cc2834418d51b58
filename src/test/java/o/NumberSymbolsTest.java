/*
 * Checks digit shifting and locale number symbols. DigitShifter writes a number with each digit
 * offset from the given zero character, or as Roman numerals for that system.
 * LocaleSymbols.DEFAULT gives the signs, the decimal separator and the numeral system for each
 * locale.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import net.time4j.format.NumberSystem;

import org.junit.Test;

public class NumberSymbolsTest {
    @Test
    public void digitsShiftToTheZeroOfTheNumberingSystem() {
        // Each decimal digit d becomes zero + d, so 305 becomes the Arabic-Indic three, zero and
        // five.
        assertEquals("\u0663\u0660\u0665", DigitShifter.shiftDigits(NumberSystem.ARABIC_INDIC, '\u0660', 305));
        assertEquals("305", DigitShifter.shiftDigits(NumberSystem.ARABIC, '0', 305));
        assertEquals("XIV", DigitShifter.shiftDigits(NumberSystem.ROMAN, '0', 14));
    }

    @Test
    public void localeSymbolsMarkArabicSignsRightToLeft() {
        // The Arabic minus sign is preceded by a right-to-left mark, U+200F.
        assertEquals("\u200f-", LocaleSymbols.DEFAULT.getNegativeSign(new Locale("ar")));
        assertEquals("+", LocaleSymbols.DEFAULT.getPositiveSign(Locale.GERMANY));
        assertEquals(',', LocaleSymbols.DEFAULT.getDecimalSeparator(Locale.GERMANY));
        // Arabic still reports the ARABIC numeral system, with its plain digits.
        assertEquals(NumberSystem.ARABIC, LocaleSymbols.DEFAULT.getNumeralSystem(new Locale("ar")));
    }
}
