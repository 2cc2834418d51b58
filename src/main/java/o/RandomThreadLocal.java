/*
 * Gives each thread its own java.util.Random, created on that thread's first get call.
 */
package o;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal<Random> {
    RandomThreadLocal() {}

    @Override
    public Random initialValue() {
        return createRandom();
    }

    protected Random createRandom() {
        return new Random();
    }
}
