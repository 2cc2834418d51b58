/*
 * Applies the 0.75 load factor to an expected entry count.
 */
package o;

/** The initial capacity of a hash map that holds a number of entries without rehashing. */
public final class MapCapacity {
    private MapCapacity() {
    }

    public static int forSize(int expectedSize) {
        if (expectedSize < 0) return expectedSize;
        if (expectedSize < 3) return expectedSize + 1;
        // For example, 12 entries give (int)(12 / 0.75 + 1) = 17; counts under 3 just add 1, and
        // negative counts pass through unchanged.
        if (expectedSize < (1 << 30)) return (int) (expectedSize / 0.75f + 1.0f);
        return Integer.MAX_VALUE;
    }
}
