/*
 * A temporal element named PRECISION over an enum unit type, with shared instances for ClockUnit
 * (hours to nanos) and TimeUnit (days to nanoseconds). compare reads each display's value for this
 * element and orders the two values, with nulls first and no lenient parsing.
 */
package o;

import java.util.concurrent.TimeUnit;

import net.time4j.ClockUnit;

class SortByPrecision<U extends Comparable<U>> implements TemporalElement {
    static final TemporalElement<ClockUnit> hoursOrder = new SortByPrecision<>(ClockUnit.class, ClockUnit.HOURS, ClockUnit.NANOS);
    static final TemporalElement<TimeUnit> daysOrder = new SortByPrecision<>(TimeUnit.class, TimeUnit.DAYS, TimeUnit.NANOSECONDS);
    private final Class<U> type;
    /**
     * Transient, so Java serialization skips the bounds.
     */
    private final transient U minValue;
    private final transient U maxValue;

    private SortByPrecision(Class<U> cls, U u, U u2) {
        this.type = cls;
        this.minValue = u;
        this.maxValue = u2;
    }

    @Override // o.TemporalElement
    public String name() {
        return "PRECISION";
    }

    @Override // o.TemporalElement
    public Class<U> getType() {
        return this.type;
    }

    @Override // o.TemporalElement
    public U getMinValue() {
        return this.minValue;
    }

    @Override // o.TemporalElement
    public U getMaxValue() {
        return this.maxValue;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Both arguments must be TemporalDisplay instances, or the cast throws ClassCastException.
        return compareValues((TemporalDisplay) o1, (TemporalDisplay) o2);
    }

    public int compareValues(TemporalDisplay first, TemporalDisplay second) {
        // Each display is asked for its value of this element, which must be Comparable.
        Comparable comparable = (Comparable) first.get(this);
        Comparable comparable2 = (Comparable) second.get(this);
        // clock units sort ascending, any other unit type descending
        if (this.type == ClockUnit.class) {
            return comparable.compareTo(comparable2);
        }
        // The operands are swapped to reverse the order: first DAYS, second NANOSECONDS gives
        // NANOSECONDS.compareTo(DAYS) < 0, so DAYS sorts first.
        return comparable2.compareTo(comparable);
    }

    @Override // o.TemporalElement
    public boolean isLenient() {
        return false;
    }

    @Override // o.TemporalElement
    public boolean isNullsFirst() {
        // Null values order before any unit.
        return true;
    }

    @Override // o.TemporalElement
    public char getNullValue() {
        // The char value 0 is used as this element's null value.
        return (char) 0;
    }

    @Override // o.TemporalElement
    public boolean isDescending() {
        return false;
    }
}
