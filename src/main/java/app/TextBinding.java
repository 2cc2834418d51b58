/*
 * Declares two print and two parse operations. Each takes its formatting either from one
 * attributes object or from an explicit locale, style and month-name style.
 */
package app;

import java.io.IOException;
import java.text.ParsePosition;
import java.util.Locale;

import o.MonthNameStyle;

/** An element printed and parsed as localized text. */
public interface TextBinding<V> {
    void print(Holder context, Appendable buffer, Context attributes) throws IOException;

    void print(Holder context, Appendable buffer, Locale locale, Style style, MonthNameStyle outputContext)
            throws IOException;

    /** The value read at the position, or null (the position then unchanged). */
    V parseOrFallback(CharSequence text, ParsePosition position, Context attributes);

    /**
     * Unlike parseOrFallback, this takes the locale, style and month-name style explicitly,
     * alongside the attributes.
     */
    V parseWithFallback(CharSequence text, ParsePosition position, Locale locale, Style style,
            MonthNameStyle outputContext, Context attributes);
}
