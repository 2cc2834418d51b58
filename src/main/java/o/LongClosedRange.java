/*
 * Fixes the step at 1, so the last value always equals the given end.
 */
package o;

/** The long values from start to end, both included, by step 1. */
public final class LongClosedRange extends LongSteppedRange {
    public static final Factory factory = new Factory();

    public LongClosedRange(long start, long endInclusive) {
        super(start, endInclusive, 1);
    }

    public static final class Factory {
        /**
         * Start 1 above end 0 with step 1 is empty, and this one instance is shared by every
         * request for an empty range.
         */
        private static final LongClosedRange EMPTY = new LongClosedRange(1, 0);

        public LongClosedRange getEmpty() {
            return EMPTY;
        }
    }
}
