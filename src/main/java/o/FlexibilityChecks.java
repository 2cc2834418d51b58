package o;

/**
 * Checks flexibility of {@link FlexibilityKind} instances.
 */
public final class FlexibilityChecks {
    /**
     * Function {@code FlexibilityChecks.isFlexible()} checks if a {@link
     * FlexibilityKind} is not inflexible.
     * @param flexibility what to check for flexibility
     * @return flag whether the flexibility status is not inflexible
     */
    public static final boolean isFlexible(FlexibilityKind flexibility) {
        // Every value other than INFLEXIBLE, including null, counts as flexible.
        return flexibility != FlexibilityKind.INFLEXIBLE;
    }
}
