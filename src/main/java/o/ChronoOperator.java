/*
 * Builds adjusters that change one element of a temporal entity: set it to a given value (mode 0
 * strict, mode 5 lenient), to its lower or upper bound (1, 2), reset its chain of child elements
 * to their bounds (3, 4), or step back or forward one base unit (6, 7). The static factories fix
 * the mode, element and optional value at construction, and apply casts its argument and
 * dispatches through applyMode.
 */
package o;

import net.time4j.engine.ChronoException;

public final class ChronoOperator<T extends TemporalEntity<T>> implements Adjuster {
    private final TemporalElement<?> element;
    private final int mode;
    /**
     * Only modes 0 and 5 read this; the other factories leave it null.
     */
    private final Object value;

    @Override // o.Adjuster
    public Object apply(Object obj) {
        // The cast to TemporalEntity is checked, so any other argument fails here with
        // ClassCastException; the cast to T is erased.
        return applyMode((T) (TemporalEntity) obj);
    }

    private ChronoOperator(int mode, TemporalElement<?> element) {
        this(mode, element, null);
    }

    private ChronoOperator(int mode, TemporalElement<?> element, Object value) {
        // Every mode reads the element, so it is rejected early; value is not checked.
        if (element == null) {
            throw new NullPointerException("Missing chronological element.");
        }
        this.mode = mode;
        this.element = element;
        this.value = value;
    }

    public T applyMode(T t) {
        int i = this.mode;
        if (i == 0) {
            return withGivenValue(t, this.element, this.value, false);
        }
        if (i == 1) {
            return withMinimum(t, this.element);
        }
        if (i == 2) {
            return withMaximum(t, this.element);
        }
        if (i == 3) {
            return withChildrenAtMinimum(t, this.element);
        }
        if (i == 4) {
            return withChildrenAtMaximum(t, this.element);
        }
        if (i == 5) {
            return withGivenValue(t, this.element, this.value, true);
        }
        if (i == 6) {
            return stepOneBaseUnit(t, false);
        }
        if (i == 7) {
            return stepOneBaseUnit(t, true);
        }
        // Not reachable through the factories, which only pass 0 to 7 to the private constructors.
        throw new UnsupportedOperationException("Unknown mode: " + this.mode);
    }

    public static <T extends TemporalEntity<T>> Adjuster<T> forMode1(TemporalElement<?> element) {
        return new ChronoOperator<>(1, element);
    }

    public static <T extends TemporalEntity<T>> Adjuster<T> forMode2(TemporalElement<?> element) {
        return new ChronoOperator<>(2, element);
    }

    public static <T extends TemporalEntity<T>> Adjuster<T> forMode6(TemporalElement<?> element) {
        return new ChronoOperator<>(6, element);
    }

    public static <T extends TemporalEntity<T>> Adjuster<T> forMode7(TemporalElement<?> element) {
        return new ChronoOperator<>(7, element);
    }

    public static <T extends TemporalEntity<T>> Adjuster<T> forMode3(TemporalElement<?> element) {
        return new ChronoOperator<>(3, element);
    }

    public static <T extends TemporalEntity<T>> Adjuster<T> forMode4(TemporalElement<?> element) {
        return new ChronoOperator<>(4, element);
    }

    /**
     * V ties the value type to the element at compile time; withGivenValue casts it again at run
     * time.
     */
    public static <T extends TemporalEntity<T>, V> Adjuster<T> forMode5(V v, TemporalElement<V> element) {
        return new ChronoOperator<>(5, element, v);
    }

    public static <T extends TemporalEntity<T>, V> Adjuster<T> forMode0(V v, TemporalElement<V> element) {
        return new ChronoOperator<>(0, element, v);
    }

    private <V> T withMinimum(TemporalEntity<T> entity, TemporalElement<V> element) {
        // The bound is taken from the entity's current state, and entity.with applies it, unlike
        // the child steps, which go through the element's rule.
        return entity.with(element, entity.getLowerBound(element));
    }

    private <V> T withMaximum(TemporalEntity<T> entity, TemporalElement<V> element) {
        return entity.with(element, entity.getUpperBound(element));
    }

    // Walks down the child elements until the rule reports none left.
    private <V> T withChildrenAtMinimum(TemporalEntity<T> entity, TemporalElement<V> element) {
        // self() yields a T, so each adjusted result can be stored back in current.
        T current = entity.self();
        while (true) {
            // The element variable is reused: each pass asks the previous element's rule for its
            // child, using the already adjusted entity, so later children see earlier changes. The
            // loop ends only when a rule returns null.
            element = (TemporalElement<V>) current.getChronology().getRule(element).getLowerChild(current);
            if (element == null) {
                return current;
            }
            // The child is set through its own rule, with that element's own leniency flag.
            current = withChildAtMinimum(current, element);
        }
    }

    private <V> T withChildrenAtMaximum(TemporalEntity<T> entity, TemporalElement<V> element) {
        T current = entity.self();
        while (true) {
            // Mirror of withChildrenAtMinimum, using the upper child and its upper bound.
            element = (TemporalElement<V>) current.getChronology().getRule(element).getUpperChild(current);
            if (element == null) {
                return current;
            }
            current = withChildAtMaximum(current, element);
        }
    }

    private <V> T withGivenValue(TemporalEntity<T> entity, TemporalElement<V> element, Object value, boolean lenient) {
        T current = entity.self();
        // element.getType().cast throws ClassCastException when the value is not of the element's
        // type.
        return (T) current.getChronology().getRule(element).withValue(current, element.getType().cast(value), lenient);
    }

    private <V> T withChildAtMinimum(T t, TemporalElement<V> element) {
        ElementValueRule rule = t.getChronology().getRule(element);
        // Lower bound comes from the rule for this entity state, not from the parent element.
        return (T) rule.withValue(t, rule.getLowerBound(t), element.isLenient());
    }

    private <V> T withChildAtMaximum(T t, TemporalElement<V> element) {
        ElementValueRule rule = t.getChronology().getRule(element);
        return (T) rule.withValue(t, rule.getUpperBound(t), element.isLenient());
    }

    private T stepOneBaseUnit(T t, boolean forward) {
        // Only UnitTimePoint entities carry a unit registry; any other entity fails with a
        // ChronoException naming its entity type.
        if (t instanceof UnitTimePoint) {
            UnitTimePoint timePoint = plusOrMinusOneUnit(UnitTimePoint.class.cast(t), this.element, forward);
            // Checked cast back to the chronology's entity type, so the result is returned as T.
            return (T) t.getChronology().getEntityType().cast(timePoint);
        }
        throw new ChronoException("Base units not supported by: " + String.valueOf(t.getChronology().getEntityType()));
    }

    private static <U, T extends UnitTimePoint<U, T>> T plusOrMinusOneUnit(UnitTimePoint<U, T> timePoint, TemporalElement<?> element, boolean forward) {
        // The registry maps the element to its base unit; the step is always exactly 1 of that
        // unit.
        U unit = timePoint.getUnitRegistry().getBaseUnit(element);
        if (forward) {
            return (T) timePoint.plus(1L, unit);
        }
        return (T) timePoint.minus(1L, unit);
    }
}
