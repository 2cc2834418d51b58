package app;

import java.util.Comparator;

/**
 * Single stateless instance; use INSTANCE rather than creating comparators.
 */
public enum EventComparator implements Comparator {
    INSTANCE;

    @Override
    public int compare(Object obj, Object obj2) {
        // Raw Comparator entry point; both arguments must be FeatureFlagsUpdatedEvent, or the
        // casts throw ClassCastException.
        return compare((FeatureFlagsUpdatedEvent) obj, (FeatureFlagsUpdatedEvent) obj2);
    }

    // Orders by the primary sort value, falling back to the secondary one on a tie.
    public int compare(FeatureFlagsUpdatedEvent featureFlagsUpdatedEvent, FeatureFlagsUpdatedEvent featureFlagsUpdatedEvent2) {
        int compare = featureFlagsUpdatedEvent.getSortValue(2000).compareTo(featureFlagsUpdatedEvent2.getSortValue(2000));
        return compare == 0 ? featureFlagsUpdatedEvent.getSecondarySortValue().compareWith(featureFlagsUpdatedEvent2.getSecondarySortValue()) : compare;
    }
}
