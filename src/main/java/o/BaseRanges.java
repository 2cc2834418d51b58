/*
 * Throws IllegalArgumentException when the caller's positivity check has failed, with the step in
 * the message. For example, step 0 gives "Step must be positive, was: 0."
 */
package o;

/** Root of the range helper facade chain (RangeUtils, MathHelper). */
public class BaseRanges {
    public static final void checkStepIsPositive(boolean isPositive, Number step) {
        if (!isPositive) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + '.');
        }
    }
}
