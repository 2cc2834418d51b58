/*
 * Routes every read and write of an element through the rule its chronology keeps for it, handing
 * the rule self() so that it works on the concrete type T. with returns the T that the rule gives
 * back. An element the chronology lacks throws ChronoException from getRule.
 */
package o;

/** A date or time of type T whose elements are read and set through the rules of its chronology. */
public abstract class TemporalEntity<T extends TemporalEntity<T>> implements TemporalDisplay {
    public abstract TemporalChronology<T> getChronology();

    protected abstract T self();

    @Override
    public <V> V get(TemporalElement<V> element) {
        return getChronology().getRule(element).getValue(self());
    }

    public <V> V getLowerBound(TemporalElement<V> element) {
        return getChronology().getRule(element).getLowerBound(self());
    }

    public <V> V getUpperBound(TemporalElement<V> element) {
        return getChronology().getRule(element).getUpperBound(self());
    }

    public <V> T with(TemporalElement<V> element, V value) {
        return getChronology().getRule(element).withValue(self(), value, element.isLenient());
    }
}
