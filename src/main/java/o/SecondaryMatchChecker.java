/*
 * A static helper that is never instantiated; it returns the PolicyTarget's own secondary-match
 * answer.
 */
package o;

/** The secondary match check of {@link BackPressPolicy}. */
public final class SecondaryMatchChecker {
    private SecondaryMatchChecker() {
    }

    public static boolean isSecondaryMatch(PolicyTarget target) {
        return target.isSecondaryMatch();
    }
}
