/*
 * Describes a calendar's date type and the time elements it supports.
 */
package shared;

import java.util.Set;

import net.time4j.engine.ChronoException;

/** The date type T of a calendar, the elements it supports and its calendar systems. */
public abstract class ChronoModel<T> {
    private final Class<T> type;
    private final Set<TimeElement<?>> elements;

    /**
     * The element set is kept as given, not copied, so later changes to it show up in isSupported.
     */
    protected ChronoModel(Class<T> type, Set<TimeElement<?>> elements) {
        this.type = type;
        this.elements = elements;
    }

    /**
     * Both lookups always throw here; only a subclass override can return a calendar system.
     */
    public DateSystem<T> getCalendarSystem() {
        throw new ChronoException("Calendar system is not available: " + type.getName());
    }

    public DateSystem<T> getCalendarSystem(String variant) {
        throw new ChronoException("Calendar variant is not supported: " + variant);
    }

    public boolean isSupported(TimeElement<?> element) {
        return elements.contains(element);
    }
}
