package o;

import java.util.Random;

/**
 * Provider of random values backed by a {@link Random} instance.
 */
public abstract class RandomProvider extends RandomBase {


    /**
     * Derives a value from the next random integer and the given argument
     * via {@link Unsigned#takeUpperBits}.
     *
     * @param bitCount argument passed on to {@link Unsigned#takeUpperBits}.
     * @return the derived value.
     */

    @Override
    public int nextIntBounded(int bitCount) {
        // Draws one full-range int from random() per call, advancing the same generator as
        // nextInt(); the range of the result comes from takeUpperBits.
        return Unsigned.takeUpperBits(random().nextInt(), bitCount);
    }

    /**
     * Gets the next random integer.
     *
     * @return new integer.
     */

    @Override
    public int nextInt() {
        //noinspection UnsecureRandomNumberGeneration
        return random().nextInt();
    }

    /**
     * Get random integer.
     *
     * <p>This method ensures a proper distribution of results.
     *
     * @param limit Range of results.
     * @return Integer in range [0, limit).
     */

    @Override
    public int nextInt(int limit) {
        // Random.nextInt(limit) throws IllegalArgumentException when limit is zero or negative;
        // for example, limit 6 yields 0 to 5.
        return random().nextInt(limit);
    }

    /**
     * Get random long.
     *
     * @return the next random value.
     */

    @Override
    public long nextLong() {
        //noinspection UnsecureRandomNumberGeneration
        return random().nextLong();
    }

    /**
     * Gets the internal generator.
     *
     * @return An instance of {@link Random}.
     */

    public abstract Random random();

}
