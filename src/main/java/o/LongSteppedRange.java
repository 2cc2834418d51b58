/*
 * Stores a progression as its first value, a computed last value and a step; the last value comes
 * from residue arithmetic so that iteration stops exactly on it.
 */
package o;

import java.util.Iterator;

/** A progression of long values from first to last (inclusive) by a non-zero step. */
public class LongSteppedRange implements Iterable<Long>, ReadOnlyMarker {
    public static final Factory factory = new Factory();

    private final long first;
    private final long last;
    private final long step;

    LongSteppedRange(long start, long endInclusive, long step) {
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        if (step == Long.MIN_VALUE) throw new IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.");
        this.first = start;
        this.last = lastElement(start, endInclusive, step);
        this.step = step;
    }

    private static long mod(long a, long b) {
        // Java's % keeps the sign of the dividend, so a negative remainder is shifted up; mod(-7,
        // 3) is -1 + 3 = 2.
        long r = a % b;
        return r >= 0 ? r : r + b;
    }

    /** The last value that the steps from start reach without passing end. */
    private static long lastElement(long start, long end, long step) {
        // For start 0, end 10 and step 3, mod(10, 3) - mod(0, 3) = 1, so the last value is 9 and
        // the values are 0, 3, 6, 9. Using residues avoids forming end - start, which could
        // overflow.
        if (step > 0) {
            return start >= end ? end : end - mod(mod(end, step) - mod(start, step), step);
        }
        // A negative step mirrors this: start 10, end 0 and step -3 give 0 + mod(1 - 0, 3) = 1, so
        // the values are 10, 7, 4, 1.
        return start <= end ? end : end + mod(mod(start, -step) - mod(end, -step), -step);
    }

    public final long getFirst() {
        return first;
    }

    public final long getLast() {
        return last;
    }

    public final long getStep() {
        return step;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public Iterator<Long> iterator() {
        return new LongRangeIterator(first, last, step);
    }

    public static final class Factory {
        public LongSteppedRange fromClosedRange(long rangeStart, long rangeEnd, long step) {
            return new LongSteppedRange(rangeStart, rangeEnd, step);
        }
    }
}
