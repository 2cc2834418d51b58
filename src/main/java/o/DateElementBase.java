/*
 * Every value is set once in the constructor. getDefaultMaximum gives the upper bound, decremented
 * and incremented give the back and forward Adjusters, and toString gives the name. The type and
 * both Adjusters are transient, so Java serialization writes only the name, the bounds and the
 * symbol.
 */
package o;

import java.io.Serializable;

/** A named integer date field with fixed bounds, a pattern symbol and one-step moves back and forward. */
public abstract class DateElementBase<T> implements DateField<Integer>, Serializable {
    private final String name;
    private final transient Class<T> type;
    private final int min;
    private final int max;
    private final char symbol;
    private final transient Adjuster<T> back;
    private final transient Adjuster<T> forward;

    protected DateElementBase(String name, Class<T> type, int min, int max, char symbol, Adjuster<T> back,
            Adjuster<T> forward) {
        this.name = name;
        this.type = type;
        this.min = min;
        this.max = max;
        this.symbol = symbol;
        this.back = back;
        this.forward = forward;
    }

    @Override
    public Integer getDefaultMaximum() {
        return max;
    }

    public Adjuster<T> decremented() {
        return back;
    }

    public Adjuster<T> incremented() {
        return forward;
    }

    @Override
    public String toString() {
        return name;
    }
}
