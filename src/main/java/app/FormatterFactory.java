/*
 * getInstance fetches the ISO CalendarText of a locale; withStyles picks its meridiem texts for
 * one width and output context and wraps them in a Formatter.
 */
package app;

import java.util.Locale;

import net.time4j.format.CalendarText;
import net.time4j.format.OutputContext;
import net.time4j.format.TextWidth;

import o.MonthNameStyle;

/** The ISO calendar's localized texts of one locale (Time4J's CalendarText). */
final class FormatterFactory {
    private final CalendarText texts;

    private FormatterFactory(CalendarText texts) {
        this.texts = texts;
    }

    static FormatterFactory getInstance(Locale locale) {
        return new FormatterFactory(CalendarText.getIsoInstance(locale));
    }

    /** Prints and parses the AM/PM markers in the given width and output context. */
    Formatter withStyles(Style style, MonthNameStyle outputContext) {
        // Maps by constant name, so Style and MonthNameStyle names must match TextWidth and
        // OutputContext names; an unmatched name throws IllegalArgumentException.
        return new Formatter(texts.getMeridiems(TextWidth.valueOf(style.name()),
                OutputContext.valueOf(outputContext.name())));
    }
}
