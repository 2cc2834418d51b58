/*
 * A linear scan that returns true at the first equal byte; an empty array gives false.
 */
package o;

/** Byte array helpers. */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static boolean contains(byte[] bytes, byte element) {
        for (byte value : bytes) {
            if (value == element) return true;
        }
        return false;
    }
}
