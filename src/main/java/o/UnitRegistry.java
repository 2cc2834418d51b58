/*
 * Extends TemporalChronology with a map from each element to the unit it counts in, which the
 * constructor takes alongside the element rules.
 */
package o;

import java.util.Map;

import net.time4j.engine.ChronoException;

/** A chronology whose entities move by units of type U; each element has the unit it counts in. */
public class UnitRegistry<U, T extends UnitTimePoint<U, T>> extends TemporalChronology<T> {
    private final Map<TemporalElement<?>, U> baseUnits;

    public UnitRegistry(Class<T> entityType, Map<TemporalElement<?>, ElementValueRule<T, ?>> rules,
            Map<TemporalElement<?>, U> baseUnits) {
        super(entityType, rules);
        // The map is stored as given, not copied, so later changes to it show up here.
        this.baseUnits = baseUnits;
    }

    public U getBaseUnit(TemporalElement<?> element) {
        U unit = baseUnits.get(element);
        // An element with no entry throws ChronoException naming it, and a null stored for an
        // element is treated the same way.
        if (unit == null) {
            throw new ChronoException("Base unit not found for: " + element.name());
        }
        return unit;
    }
}
