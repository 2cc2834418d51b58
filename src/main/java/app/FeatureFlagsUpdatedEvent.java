/*
 * Callers pick a fallback so events without a primary value still sort; secondary values compare
 * pairwise through compareWith.
 */
package app;

/** An event with a primary sort value and a secondary one that breaks ties. */
public interface FeatureFlagsUpdatedEvent {
    /** The primary sort value, or {@code fallback} when the event has none. */
    Integer getSortValue(int fallback);

    SecondaryValue getSecondarySortValue();

    interface SecondaryValue {
        int compareWith(SecondaryValue other);
    }
}
