/*
 * Closed ranges built on IntSteppedRange with a step of 1, plus one shared empty instance.
 */
package o;

/** The int values from start to end, both included, by step 1. */
public final class IntClosedRange extends IntSteppedRange {
    public static final Factory factory = new Factory();

    public IntClosedRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public static final class Factory {
        /**
         * The start, 1, is past the end, 0, so isEmpty is true; getEmpty always returns this one
         * instance.
         */
        private static final IntClosedRange EMPTY = new IntClosedRange(1, 0);

        public IntClosedRange getEmpty() {
            return EMPTY;
        }
    }
}
