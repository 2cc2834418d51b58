package o;

import java.io.IOException;
import java.text.ParsePosition;

public interface IntegerPatternFormat extends FormatElement<Integer> {
    /**
     * Attribute key under which the pattern symbol count is stored.
     */
    public static final FormatAttribute<Integer> COUNT_OF_PATTERN_SYMBOLS = FormatAttributes.create("COUNT_OF_PATTERN_SYMBOLS", Integer.class);

    /**
     * Integer elements receive numeral system, zero digit and digit bounds per call.
     */
    void format(ValueSource source, Appendable buffer, FormatOptions options, NumeralSystem numerals, char zeroDigit, int minDigits, int maxDigits) throws IOException;

    Integer parse(CharSequence text, ParsePosition position, FormatOptions options, ParsedValues<?> values);
}
