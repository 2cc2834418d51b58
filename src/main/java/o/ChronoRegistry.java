/*
 * Holds one immutable element set per date type in a static concurrent map; register fills the
 * map, isShowing reads it, and types never registered get one shared empty registry.
 */
package o;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The elements that each date type registers, found by the type. */
public final class ChronoRegistry {
    private static final Map<Class<?>, ChronoRegistry> REGISTRIES = new ConcurrentHashMap<>();
    private static final ChronoRegistry EMPTY = new ChronoRegistry(Collections.emptySet());

    private final Set<RegisteredElement> elements;

    private ChronoRegistry(Set<RegisteredElement> elements) {
        this.elements = elements;
    }

    /**
     * Duplicates collapse and order is kept, so register(T, a, b, a) stores {a, b}; a second call
     * for the same type replaces the earlier set rather than adding to it.
     */
    public static void register(Class<?> type, RegisteredElement... elements) {
        Set<RegisteredElement> set = new LinkedHashSet<>();
        Collections.addAll(set, elements);
        REGISTRIES.put(type, new ChronoRegistry(Collections.unmodifiableSet(set)));
    }

    /** The registry of the type; empty if the type registered nothing. */
    public static ChronoRegistry isShowing(Class<?> type) {
        ChronoRegistry registry = REGISTRIES.get(type);
        // Missing types all share the EMPTY instance; a null type throws, since ConcurrentHashMap
        // takes no null keys.
        return registry == null ? EMPTY : registry;
    }

    public Set<RegisteredElement> getRegisteredElements() {
        return elements;
    }
}
