/*
 * Declares a format element whose text depends on locale, width and month-name style; parsing also
 * takes a leniency setting.
 */
package o;

import java.io.IOException;
import java.text.ParsePosition;
import java.util.Locale;

import app.Style;
import net.time4j.format.Leniency;

public interface LocalizedFormat<V> extends FormatElement<V> {
    void format(ComparatorSource source, Appendable buffer, Locale locale, Style width, MonthNameStyle monthNameStyle) throws IOException;

    V parse(CharSequence text, ParsePosition position, Locale locale, Style width, MonthNameStyle monthNameStyle, Leniency strictness);
}
