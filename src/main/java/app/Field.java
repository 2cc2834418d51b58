/*
 * Three shared constant keys whose type parameter fixes each attribute's value type. The private
 * constructor keeps the set closed, equals stays identity, and toString gives the key's name.
 */
package app;

import java.util.Locale;

import o.MonthNameStyle;

/** A format attribute, with values of type A. */
public final class Field<A> {
    public static final Field<Locale> LOCALE = new Field<>("LOCALE");
    public static final Field<Style> STYLE = new Field<>("STYLE");
    public static final Field<MonthNameStyle> MONTH_NAME_STYLE = new Field<>("MONTH_NAME_STYLE");

    private final String name;

    private Field(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
