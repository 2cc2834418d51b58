/*
 * Declares an integer format element that writes a value with a given numeral system, zero digit
 * and minimum and maximum digit counts, and parses it back at a ParsePosition.
 */
package o;

import java.io.IOException;
import java.text.ParsePosition;

import net.time4j.format.NumberSystem;

public interface IntegerPatternFormat extends FormatElement<Integer> {
    public static final FormatAttribute<Integer> COUNT_OF_PATTERN_SYMBOLS = FormatAttributes.create("COUNT_OF_PATTERN_SYMBOLS", Integer.class);

    void format(ComparatorSource source, Appendable buffer, ResolveContext options, NumberSystem numerals, char zeroDigit, int minDigits, int maxDigits) throws IOException;

    Integer parse(CharSequence text, ParsePosition position, ResolveContext options, TypeRef<?> values);
}
