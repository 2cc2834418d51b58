/*
 * Four yes-or-no checks that an implementer answers and BackPressPolicy reads.
 */
package o;

/** What {@link BackPressPolicy} decides on: the four answers its checks read. */
public interface PolicyTarget {
    boolean isPrimaryMatch();

    boolean isSecondaryMatch();

    boolean isExcluded();

    boolean isOverrideMatch();
}
