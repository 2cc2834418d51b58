/*
 * Stores first, step, and a last value snapped onto the step grid; isEmpty and the iterator both
 * work from these three.
 */
package o;

import java.util.Iterator;

/** A progression of int values from first to last (inclusive) by a non-zero step. */
public class IntSteppedRange implements Iterable<Integer>, ReadOnlyMarker {
    public static final Factory factory = new Factory();

    private final int first;
    private final int last;
    private final int step;

    IntSteppedRange(int start, int endInclusive, int step) {
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        // Negating MIN_VALUE overflows, and lastElement negates negative steps.
        if (step == Integer.MIN_VALUE) throw new IllegalArgumentException("Step must be greater than Integer.MIN_VALUE to avoid overflow on negation.");
        this.first = start;
        this.last = lastElement(start, endInclusive, step);
        this.step = step;
    }

    private static int mod(int a, int b) {
        // Keeps the remainder non-negative for a positive b: -7 % 3 is -1, so mod gives 2.
        int r = a % b;
        return r >= 0 ? r : r + b;
    }

    /** The last value that the steps from start reach without passing end. */
    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            // From 0 to 10 by 3, mod(10, 3) - mod(0, 3) is 1, so last is 9. When start is at or
            // past end, last is end itself, and isEmpty then compares first with last.
            return start >= end ? end : end - mod(mod(end, step) - mod(start, step), step);
        }
        // Mirrors the positive case: 10 down to 0 by -3 gives a last value of 1.
        return start <= end ? end : end + mod(mod(start, -step) - mod(end, -step), -step);
    }

    public final int getFirst() {
        return first;
    }

    public final int getLast() {
        return last;
    }

    public final int getStep() {
        return step;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntRangeIterator(first, last, step);
    }

    public static final class Factory {
        public IntSteppedRange fromClosedRange(int rangeStart, int rangeEnd, int step) {
            return new IntSteppedRange(rangeStart, rangeEnd, step);
        }
    }
}
