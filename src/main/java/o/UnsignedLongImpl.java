/*
 * Keeps six ints of state: five registers that shift one place on each call, and a counter that
 * grows on each call and is added to the output. Default serialization saves all six, so a
 * restored generator continues the same sequence.
 */
package o;

import java.io.Serializable;

/** Marsaglia's xorwow generator, seeded from two ints; the same seed gives the same numbers. */
final class UnsignedLongImpl extends UnsignedLong implements Serializable {
    private int x;
    private int y;
    private int z;
    private int w;
    private int v;
    private int addend;

    UnsignedLongImpl(int seed1, int seed2) {
        x = seed1;
        y = seed2;
        z = 0;
        w = 0;
        v = ~seed1;
        addend = (seed1 << 10) ^ (seed2 >>> 4);
        if ((x | y | z | w | v) == 0) {
            throw new IllegalArgumentException("Initial state must have at least one non-zero element.");
        }
        // Warm up, so that close seeds give unrelated first numbers.
        for (int i = 0; i < 64; i++) nextInt();
    }

    @Override
    public int nextInt() {
        int t = x;
        t = t ^ (t >>> 2);
        x = y;
        y = z;
        z = w;
        int v0 = v;
        w = v0;
        t = (t ^ (t << 1)) ^ v0 ^ (v0 << 4);
        v = t;
        addend += 362437;
        return t + addend;
    }

    @Override
    public int nextIntBounded(int bitCount) {
        // Costs exactly one nextInt call, so a bounded draw advances the state just as an
        // unbounded one does.
        return Unsigned.takeUpperBits(nextInt(), bitCount);
    }
}
