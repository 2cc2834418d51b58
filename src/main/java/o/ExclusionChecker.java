/*
 * A stateless static helper that only asks the target itself.
 */
package o;

/** The exclusion check of {@link BackPressPolicy}. */
public final class ExclusionChecker {
    private ExclusionChecker() {
    }

    public static boolean isExcluded(PolicyTarget target) {
        return target.isExcluded();
    }
}
