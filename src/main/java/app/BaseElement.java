/*
 * Each CalendarElement method forwards to an abstract counterpart. Subclasses implement only the
 * bound, symbol and kind methods, and valueOperator builds the operator that sets a value.
 */
package app;

/**
 * A calendar element under the names that the date's integer elements ({@link IntegerElement})
 * give its bounds, letter and kind.
 */
abstract class BaseElement<V> extends BaseCalendarElement<V> {
    BaseElement(String name) {
        super(name);
    }

    public abstract V getDefaultMinimum();

    public abstract V getDefaultMaximum();

    public abstract char getSymbol();

    public abstract boolean isDateBased();

    public abstract boolean isTimeBased();

    /** The operator that sets this element of a date to the value. */
    ElementOperator valueOperator(V value) {
        // Builds a fresh ElementOperator that pairs this element with the value. The value is not
        // checked against the bounds here.
        return new ElementOperator(this, value);
    }

    @Override
    public V getMinimumValue() {
        return getDefaultMinimum();
    }

    @Override
    public V getMaximumValue() {
        return getDefaultMaximum();
    }

    @Override
    public char getDefaultChar() {
        return getSymbol();
    }

    @Override
    public boolean isNullable() {
        // Reports exactly isTimeBased, so only time-based elements are reported nullable.
        return isTimeBased();
    }

    @Override
    public boolean isDateElement() {
        return isDateBased();
    }
}
