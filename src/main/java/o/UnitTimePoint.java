/*
 * Subclasses supply plus and a UnitRegistry, which also serves as their chronology; minus is plus
 * with the amount negated.
 */
package o;

/** An entity that moves on a time axis by amounts of units of type U. */
public abstract class UnitTimePoint<U, T extends UnitTimePoint<U, T>> extends TemporalEntity<T> {
    public abstract UnitRegistry<U, T> getUnitRegistry();

    @Override
    public TemporalChronology<T> getChronology() {
        return getUnitRegistry();
    }

    public abstract T plus(long amount, U unit);

    public T minus(long amount, U unit) {
        // negateExact throws ArithmeticException for Long.MIN_VALUE instead of passing it through
        // unchanged.
        return plus(Math.negateExact(amount), unit);
    }
}
