/*
 * Wraps one TextAccessor. format casts the value to an enum and prints it, and parse forwards the
 * text, position and enum class while ignoring the attributes argument.
 */
package app;

import java.text.ParsePosition;

import net.time4j.format.TextAccessor;

/** Prints an enum value as its localized text and reads it back (Time4J's TextAccessor). */
final class Formatter {
    private final TextAccessor accessor;

    Formatter(TextAccessor accessor) {
        this.accessor = accessor;
    }

    String format(Object value) {
        // A value that is not an enum fails here with ClassCastException.
        return accessor.print((Enum<?>) value);
    }

    /** The value whose text stands at the position, ignoring case; null (error index set) if none. */
    <V extends Enum<V>> V parse(CharSequence text, ParsePosition position, Class<V> type, Context attributes) {
        return accessor.parse(text, position, type);
    }
}
