/*
 * An integer-valued, date-based element carrying a fixed index, a symbol and Integer minimum and
 * maximum bounds, built through the static create factory. The default minimum and maximum it
 * reports are the same stored bounds. numberOperator casts the number to Integer before handing it
 * to the base class. Deserialization swaps the read object for the instance ElementRegistry holds
 * under the same name, since the transient fields are not written.
 */
package app;

import java.io.InvalidObjectException;
import java.math.BigDecimal;

final class IntegerElement extends BaseElement implements NumericElement {
    private static final long serialVersionUID = -1337148214680014674L;
    /**
     * Transient final fields come back as 0, null or the zero char after deserialization, which is
     * why readResolve replaces the read object with the registered one.
     */
    private final transient int index;
    private final transient Integer defaultMinimum;
    private final transient Integer defaultMaximum;
    private final transient char symbol;
    private final transient ElementRule<ElementHolder<?>, BigDecimal> decimalRule;

    @Override
    public Object getDefaultMaximum() {
        return getMaximum();
    }

    @Override
    public Object getDefaultMinimum() {
        return getMinimum();
    }

    @Override
    public ElementOperator numberOperator(Number number) {
        // The cast throws ClassCastException for any Number that is not an Integer, such as a
        // Long.
        return super.valueOperator((Integer) number);
    }

    private IntegerElement(String name, int index, Integer defaultMinimum, Integer defaultMaximum, char symbol) {
        super(name);
        this.index = index;
        this.defaultMinimum = defaultMinimum;
        this.defaultMaximum = defaultMaximum;
        this.symbol = symbol;
        // Each instance gets its own DecimalRule bound to this element.
        this.decimalRule = new DecimalRule(this, false);
    }

    @Override
    public boolean isTimeBased() {
        return false;
    }

    @Override
    protected boolean isSingleton() {
        return true;
    }

    @Override
    public boolean isDateBased() {
        return true;
    }

    @Override
    public Class<Integer> getType() {
        return Integer.class;
    }

    @Override
    public char getSymbol() {
        return this.symbol;
    }

    public Integer getMinimum() {
        return this.defaultMinimum;
    }

    public Integer getMaximum() {
        return this.defaultMaximum;
    }

    int getIndex() {
        return this.index;
    }

    static IntegerElement create(String name, int index, int defaultMinimum, int defaultMaximum, char symbol) {
        // The int bounds are boxed once here, so getMinimum and getMaximum return the same Integer
        // objects on every call.
        return new IntegerElement(name, index, Integer.valueOf(defaultMinimum), Integer.valueOf(defaultMaximum), symbol);
    }

    // Deserialization resolves to the registered instance of the same name
    private Object readResolve() throws InvalidObjectException {
        Object registered = ElementRegistry.lookup(name());
        if (registered != null) {
            return registered;
        }
        // A name with no registered element cannot be resolved, so the stream is rejected rather
        // than yielding a copy with empty transient fields.
        throw new InvalidObjectException(name());
    }
}
