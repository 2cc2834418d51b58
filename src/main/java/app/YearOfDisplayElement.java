/*
 * Describes a year element limited to 1 through 9999, with a char symbol and a single shared
 * instance. The limits and the symbol are transient, so they are not written when the element is
 * serialized. readResolve swaps any deserialized copy for the YEAR_OF_DISPLAY constant, so its
 * fields are never left null.
 */
package app;

public class YearOfDisplayElement extends BaseCalendarElement {
    /**
     * The symbol is the null char, which is what getDefaultChar returns.
     */
    public static final CalendarElement<Integer> YEAR_OF_DISPLAY = new YearOfDisplayElement("YEAR_OF_DISPLAY", '\0', 1, 9999);
    private static final long serialVersionUID = 1;
    /**
     * After deserialization these would be null, so readResolve is needed.
     */
    private final transient Integer maximum;
    private final transient Integer minimum;
    private final transient char symbol;

    @Override
    public Object getMaximumValue() {
        // The boxed Integer maximum is returned as an Object.
        return getMaximum();
    }

    @Override
    public Object getMinimumValue() {
        return getMinimum();
    }

    protected YearOfDisplayElement(String name, char symbol, int minimum, int maximum) {
        super(name);
        this.symbol = symbol;
        this.minimum = Integer.valueOf(minimum);
        this.maximum = Integer.valueOf(maximum);
    }

    @Override
    public final Class<Integer> getType() {
        return Integer.class;
    }

    @Override
    public char getDefaultChar() {
        return this.symbol;
    }

    public Integer getMinimum() {
        return this.minimum;
    }

    public Integer getMaximum() {
        return this.maximum;
    }

    private Object readResolve() {
        // Returning the constant keeps one instance per JVM and brings back the transient limits
        // and symbol.
        return YEAR_OF_DISPLAY;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public boolean isDateElement() {
        return true;
    }

    @Override
    protected boolean isSingleton() {
        return true;
    }
}
