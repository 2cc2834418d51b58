/*
 * random() returns whatever getRandom gives, with no caching, so each call asks the subclass
 * again.
 */
package o;

import java.util.Random;

/** A random source backed by a java.util.Random that getRandom hands out. */
public abstract class RandomSource extends RandomProvider {
    public abstract Random getRandom();

    @Override
    public Random random() {
        return getRandom();
    }
}
