/*
 * Supplies random values from a per-thread java.util.Random held in its own RandomThreadLocal, so
 * each thread using one instance gets a separate generator.
 */
package o;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSource {

    private final RandomThreadLocal threadLocal;

    @Override
    public Random getRandom() {
        Random random = threadLocal.get();
        Checks.requireNonNullValue(random, "");
        return random;
    }

    public ThreadLocalRandomSource() {
        threadLocal = new RandomThreadLocal();
    }
}
