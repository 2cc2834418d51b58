/*
 * Base of a time unit. addTo finds the adjuster for the context's date type and hands the addition
 * to it; a type with no adjuster makes addTo throw UnsupportedOperationException naming this unit.
 */
package o;

/** A unit that finds, per date type, the adjuster that adds it. */
public abstract class BaseUnit {
    /** The adjuster for this unit on the context's date type, or null if that type lacks the unit. */
    protected abstract <T extends TemporalValue<T>> UnitAdjuster<T> findAdjuster(TemporalContext<T> context);

    /** Adds amount of this unit to value. */
    public <T extends TemporalValue<T>> T addTo(T value, long amount, TemporalContext<T> context) {
        UnitAdjuster<T> adjuster = findAdjuster(context);
        if (adjuster == null) {
            throw new UnsupportedOperationException("Unsupported unit: " + this);
        }
        return adjuster.add(value, amount);
    }
}
