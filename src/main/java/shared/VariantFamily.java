/*
 * Chronology model that looks calendar systems up by variant name in a map given at construction.
 * With no variant, or an empty one, it throws instead of choosing a default, and names missing
 * from the map fall back to the superclass lookup.
 */
package shared;

import java.util.Map;
import java.util.Set;

import net.time4j.engine.ChronoException;

public final class VariantFamily<T extends VariantDate<T>> extends ChronoModel<T> {
    private Map<String, ? extends DateSystem<T>> systems;

    @Override
    public DateSystem<T> getCalendarSystem() {
        throw new ChronoException("Cannot determine calendar system without variant.");
    }

    @Override
    public DateSystem<T> getCalendarSystem(String variant) {
        if (variant.isEmpty()) {
            return getCalendarSystem();
        }
        DateSystem<T> dateSystem = this.systems.get(variant);
        return dateSystem == null ? super.getCalendarSystem(variant) : dateSystem;
    }

    @Override
    public boolean isSupported(TimeElement<?> element) {
        // Epoch elements count as supported even when the superclass does not list them.
        return super.isSupported(element) || (element instanceof EpochElement);
    }

    protected VariantFamily(Class<T> type, Set<TimeElement<?>> elements, Map<String, ? extends DateSystem<T>> systems) {
        super(type, elements);
        this.systems = systems;
    }
}
