/*
 * atLeast raises value to minimum when it is below it: atLeast(3, 5) gives 5.
 */
package o;

/** Int coercion. */
public final class IntRanges {
    private IntRanges() {
    }

    public static int atLeast(int value, int minimum) {
        return Math.max(value, minimum);
    }
}
