/*
 * Joins an element accessor with two static helpers. The helpers forward BackPressPolicy's match
 * checks to the target's own methods and add no logic of their own.
 */
package o;

/** A type parameter: its star-projected type is the type it stands for when no argument is known. */
public interface WindowStateChecker {
    Element getElement();

    /** The primary match check of {@link BackPressPolicy}. */
    static boolean isPrimaryMatch(PolicyTarget target) {
        return target.isPrimaryMatch();
    }

    /** The override check of {@link BackPressPolicy}. */
    static boolean isOverrideMatch(PolicyTarget target) {
        return target.isOverrideMatch();
    }
}
