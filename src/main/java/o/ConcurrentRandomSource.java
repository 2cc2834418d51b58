/*
 * Supplies random values from the calling thread's ThreadLocalRandom, so threads draw from their
 * own generator; the bounded methods delegate straight to it, whose bounds must satisfy n < m.
 */
package o;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ConcurrentRandomSource extends RandomSource {
    @Override
    public Random getRandom() {
        ThreadLocalRandom local = ThreadLocalRandom.current();
        Checks.requireNonNullValue(local, "");
        return local;
    }

    @Override
    public int nextInt(int n, int m) {
        return ThreadLocalRandom.current().nextInt(n, m);
    }

    @Override
    public long nextLong(long n, long m) {
        return ThreadLocalRandom.current().nextLong(n, m);
    }
}
