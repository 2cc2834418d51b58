/*
 * Prints and parses the AM/PM half of a time of day as text, and exposes it as a single enum
 * constant that callers use as the binding. Printing and parsing both use a Formatter from
 * FormatterFactory, built for a locale, a text style and a month-name style. These settings come
 * either from a Context or from explicit arguments. Parsing first tries a fixed two-letter AM/PM
 * check and asks the locale formatter only when that check returns null. Values compare in
 * Meridiem order, with AM as the default and PM as the maximum.
 */
package app;

import java.io.IOException;
import java.text.ParsePosition;
import java.util.Locale;

import net.time4j.Meridiem;
import o.MonthNameStyle;

/**
 * Binding for the AM/PM marker of a time, printed and parsed as text.
 */
enum AmPmBinding
        implements Binding, TextBinding {

    /**
     * The sole constant, so the enum acts as a singleton binding whose values are Meridiem.
     */
    AM_PM_OF_DAY;

    @Override
    public Class<Meridiem> getType() {
        return Meridiem.class;
    }

    @Override
    public char getPatternChar() {
        return 'a';
    }

    @Override
    public boolean isLenient() {
        return false;
    }

    @Override
    public boolean isExactMatch() {
        return false;
    }

    @Override
    public boolean supportsParsing() {
        return true;
    }

    @Override
    public Object defaultValue() {
        return am();
    }

    @Override
    public Object maximumValue() {
        return pm();
    }

    /**
     * Both arguments must be Holder instances, or the cast fails; the values read from each holder
     * then compare in Meridiem enum order.
     */
    @Override
    public int compare(Object o1, Object o2) {
        return compareValues((Holder) o1, (Holder) o2);
    }

    public int compareValues(Holder o1, Holder o2) {
        return o1.get(this).compareTo(o2.get(this));
    }

    public Meridiem am() {
        return Meridiem.AM;
    }

    public Meridiem pm() {
        return Meridiem.PM;
    }

    @Override
    public void print(
            Holder context, Appendable buf, Context attributes)
            throws IOException {
        buf.append(formatterFor(attributes).format(context.get(this)));
    }

    @Override
    public void print(
            Holder context, Appendable buf, Locale locale, Style textStyle,
            MonthNameStyle monthNameStyle)
            throws IOException {
        buf.append(createFormatter(locale, textStyle, monthNameStyle).format(context.get(this)));
    }

    @Override
    public Object parseOrFallback(
            CharSequence text, ParsePosition position, Context attributes) {
        return parseMeridiem(text, position, attributes);
    }

    public Meridiem parseMeridiem(
            CharSequence text, ParsePosition position, Context attributes) {
        // The fast path runs first; when it returns null the position has not moved, so the
        // formatter parses from the same index.
        Meridiem ampm = parseAmPm(text, position);
        return (ampm == null ?
                formatterFor(attributes).parse(text, position, getType(), attributes) : ampm);
    }

    @Override
    public Object parseWithFallback(
            CharSequence text, ParsePosition position, Locale locale, Style textStyle, MonthNameStyle monthNameStyle,
            Context context) {
        return parseMeridiem(text, position, locale, textStyle, monthNameStyle, context);
    }

    public Meridiem parseMeridiem(
            CharSequence text, ParsePosition position, Locale locale, Style textStyle, MonthNameStyle monthNameStyle,
            Context context) {
        Meridiem ampm = parseAmPm(text, position);
        return (ampm == null ?
                createFormatter(locale, textStyle, monthNameStyle).parse(text, position, getType(), context) : ampm);
    }

    /**
     * Missing context attributes fall back to Locale.ROOT, Style.WIDE and MonthNameStyle.FORMAT.
     */
    private Formatter formatterFor(Context attributes) {
        return FormatterFactory.getInstance(attributes.get(Field.LOCALE, Locale.ROOT))
                .withStyles(attributes.get(Field.STYLE, Style.WIDE),
                        attributes.get(Field.MONTH_NAME_STYLE, MonthNameStyle.FORMAT));
    }

    private Formatter createFormatter(Locale locale, Style textStyle, MonthNameStyle monthNameStyle) {
        return FormatterFactory.getInstance(locale)
                .withStyles(textStyle, monthNameStyle);
    }

    /**
     * Parses the {@code Meridiem} enum.
     *
     * @param text  the text to parse, not null
     * @param pos  the parse position, not null
     * @return the parsed dayPeriod, null if parse failed
     */
    static Meridiem parseAmPm(CharSequence text, ParsePosition pos) {
        int start = pos.getIndex();
        int length = text.length();
        // At least two characters must remain from the start index, and the second must be M or m.
        // For "pm" at index 0 this passes; for "p" it fails and returns null without moving the
        // position.
        if (length < start + 2 ||
                (text.charAt(start + 1) != 'M' && text.charAt(start + 1) != 'm')) {
            return null;
        }
        // Only these two characters are examined, so "AMX" from index 0 yields AM and leaves the
        // index at 2, just before X.
        switch (text.charAt(start)) {
            case 'a': case 'A':
                pos.setIndex(start + 2); return Meridiem.AM;
            case 'p': case 'P':
                pos.setIndex(start + 2); return Meridiem.PM;
            default:
                return null;
        }
    }
}
