/*
 * Pairs an entity class with a map from each supported element to its rule; TemporalEntity looks
 * up a rule here for every read and write.
 */
package o;

import java.util.Map;

import net.time4j.engine.ChronoException;

/** The entity type T and the rule of each element it supports. */
public class TemporalChronology<T extends TemporalEntity<T>> {
    private final Class<T> entityType;
    private final Map<TemporalElement<?>, ElementValueRule<T, ?>> rules;

    public TemporalChronology(Class<T> entityType, Map<TemporalElement<?>, ElementValueRule<T, ?>> rules) {
        this.entityType = entityType;
        this.rules = rules;
    }

    public Class<T> getEntityType() {
        return entityType;
    }

    @SuppressWarnings("unchecked")
    public <V> ElementValueRule<T, V> getRule(TemporalElement<V> element) {
        // A missing element throws ChronoException with the element's name. The unchecked cast
        // holds only if each map entry's rule has its element's value type.
        ElementValueRule<T, ?> rule = rules.get(element);
        if (rule == null) {
            throw new ChronoException("Unsupported element: " + element.name());
        }
        return (ElementValueRule<T, V>) rule;
    }
}
