/*
 * Static helpers that build stepped and half-open ranges, clamp values into bounds, and take
 * minima and maxima of primitives. Range building is handed to the factories of the int and long
 * range classes. Stepping keeps the direction of the source range and changes only the size of the
 * step.
 */
package o;

public class RangeUtils extends BaseRanges
{
    /**
     * Passes both ends with step -1, so the range counts downward from from toward to.
     */
    public static final IntSteppedRange downTo(final int from, final int to) {
        return IntSteppedRange.factory.fromClosedRange(from, to, -1);
    }

    public static final IntSteppedRange stepInt(final IntSteppedRange $this$step, final int step) {
        RuntimeChecks.checkParameterNotNull($this$step, "");
        // Zero and negative steps are rejected before anything is built, and the sign comes back
        // from the source range on the next line.
        MathHelper.checkStepIsPositive(step > 0, (Number) Integer.valueOf(step));
        // The sign follows the existing step. A range with step -1 given step 3 gets step -3 and
        // stays descending, and a source step of 0 also counts as descending.
        return IntSteppedRange.factory.fromClosedRange($this$step.getFirst(), $this$step.getLast(), $this$step.getStep() <= 0 ? -step : step);
    }

    public static final LongSteppedRange stepLong(final LongSteppedRange $this$step, final long step) {
        RuntimeChecks.checkParameterNotNull($this$step, "");
        MathHelper.checkStepIsPositive(step > 0L, (Number) Long.valueOf(step));
        return LongSteppedRange.factory.fromClosedRange($this$step.getFirst(), $this$step.getLast(), $this$step.getStep() <= 0L ? -step : step);
    }

    public static final IntClosedRange untilInt(final int n, final int to) {
        // Computing to - 1 would overflow at Integer.MIN_VALUE, and no int lies below it, so an
        // empty range is returned instead.
        if (to <= Integer.MIN_VALUE) {
            return IntClosedRange.factory.getEmpty();
        }
        // The exclusive upper bound becomes inclusive: untilInt(0, 3) gives the closed range 0..2.
        return new IntClosedRange(n, to - 1);
    }

    public static final LongClosedRange untilLong(final long n, final long to) {
        // Same guard as the int version, against overflow at Long.MIN_VALUE.
        if (to <= Long.MIN_VALUE) {
            return LongClosedRange.factory.getEmpty();
        }
        return new LongClosedRange(n, to - 1L);
    }

    public static final int coerceInInt(final int n, final int minimumValue, final int maximumValue) {
        // Bounds are checked first, so an inverted pair throws even when n lies between them. For
        // example, coerceInInt(15, 0, 10) returns 10 and coerceInInt(-3, 0, 10) returns 0.
        if (minimumValue <= maximumValue) {
            if (n < minimumValue) {
                return minimumValue;
            }
            if (n > maximumValue) {
                return maximumValue;
            }
            return n;
        }
        else {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
        }
    }

    public static final long coerceInLong(final long n, final long minimumValue, final long maximumValue) {
        if (minimumValue <= maximumValue) {
            if (n < minimumValue) {
                return minimumValue;
            }
            if (n > maximumValue) {
                return maximumValue;
            }
            return n;
        }
        else {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
        }
    }

    public static final long maxLong(final long a, final long b) {
        return Math.max(a, b);
    }

    public static final long minLong(final long a, final long b) {
        return Math.min(a, b);
    }

    /**
     * When either argument is NaN, a > b is false and a is returned, so a NaN in b does not come
     * through. For 0.0 against -0.0 the first argument is likewise returned.
     */
    public static final double minDouble(final double a, final double b) {
        return a > b ? b : a;
    }

    /**
     * Same comparison pattern as minDouble: a NaN argument or equal zeros of opposite sign give
     * back a.
     */
    public static final float maxFloat(final float a, final float b) {
        return a < b ? b : a;
    }

    public static final float minFloat(final float a, final float b) {
        return a > b ? b : a;
    }

    public static final int maxInt(final int a, final int b) {
        return Math.max(a, b);
    }

    public static final int minInt(final int a, final int b) {
        return Math.min(a, b);
    }
}
