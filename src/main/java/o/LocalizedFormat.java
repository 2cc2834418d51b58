package o;

import java.io.IOException;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * Unlike format, parse also takes a strictness setting.
 */
public interface LocalizedFormat<V> extends FormatElement<V> {
    void format(ValueSource source, Appendable buffer, Locale locale, DisplayWidth width, MonthNameStyle monthNameStyle) throws IOException;

    V parse(CharSequence text, ParsePosition position, Locale locale, DisplayWidth width, MonthNameStyle monthNameStyle, ParseStrictness strictness);
}
