/*
 * Everything rests on nextIntBounded: nextInt draws 32 bits, nextLong joins two ints, and the
 * ranged forms map draws onto a range either by bit count or by rejection sampling.
 */
package o;

/**
 * A source of random numbers. Subclasses give random bits (nextIntBounded); the ranges are drawn
 * from them without bias.
 */
public abstract class RandomBase {
    /** An int whose low bitCount bits are random and the others zero. */
    public abstract int nextIntBounded(int bitCount);

    public int nextInt() {
        return nextIntBounded(32);
    }

    /** An int in [0, until). */
    public int nextInt(int until) {
        return nextInt(0, until);
    }

    /** An int in [from, until). */
    public int nextInt(int from, int until) {
        Unsigned.checkRange(from, until);
        int n = until - from;
        if (n > 0 || n == Integer.MIN_VALUE) {
            int value;
            // A power-of-two span needs no rejection: for n = 8, 3 random bits give 0..7.
            if ((n & -n) == n) {
                value = nextIntBounded(Unsigned.floorLog2(n));
            } else {
                int bits;
                do {
                    // Takes 31 nonnegative bits and redraws when they fall in the last, partial
                    // block of n values, where bits - value + n - 1 overflows; this keeps every
                    // remainder equally likely.
                    bits = nextInt() >>> 1;
                    value = bits % n;
                } while (bits - value + (n - 1) < 0);
            }
            return from + value;
        }
        // Reached when until - from overflowed int: it draws whole ints until one falls in range.
        while (true) {
            int value = nextInt();
            if (from <= value && value < until) return value;
        }
    }

    public long nextLong() {
        return ((long) nextInt() << 32) + nextInt();
    }

    /** A long in [from, until). */
    public long nextLong(long from, long until) {
        Unsigned.checkRange(from, until);
        long n = until - from;
        if (n > 0) {
            long bits;
            long value;
            do {
                bits = nextLong() >>> 1;
                value = bits % n;
            } while (bits - value + (n - 1) < 0);
            return from + value;
        }
        while (true) {
            long value = nextLong();
            if (from <= value && value < until) return value;
        }
    }
}
