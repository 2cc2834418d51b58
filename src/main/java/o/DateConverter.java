package o;

import java.util.Locale;

/** How a formatter prints and a parser creates the dates of one calendar. */
public interface DateConverter {
    /** The localized date pattern of the calendar in the given style. */
    String getFormatPattern(DisplayStyle style, Locale locale);

    /** When the calendar's day starts. */
    StartOfDay getDefaultDayStart();

    /** Two-digit years are read within this many years around the current one. */
    int getPivotValue();

    /** The field a parser reads when the text holds nothing else, or null. */
    DateField<?> getDefaultElement();

    /** The date as the formatter reads it. */
    DateView resolve(Object date, Attributes attributes);

    /** The date made from parsed values, or null if they don't name one. */
    Object createFrom(ParsedEntity<?> entity, Attributes attributes, boolean lenient, boolean protect);
}
