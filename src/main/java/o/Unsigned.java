package o;

public final class Unsigned {

    public static final int takeUpperBits(int bits, int bitCount) {
        // The mask is all ones for bitCount > 0 and zero for 0. With 0, the shift by 32 would wrap
        // to a no-op and return bits unchanged. Example: takeUpperBits(0xF0000000, 4) = 0xF.
        return (bits >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    /**
     * The range is half-open [from, until), so equal bounds are rejected.
     */
    public static final void checkRange(int from, int until) {
        if (until <= from) {
            throw new IllegalArgumentException(rangeMessage(from, until).toString());
        }
    }

    public static final void checkRange(long from, long until) {
        if (until <= from) {
            throw new IllegalArgumentException(rangeMessage(from, until).toString());
        }
    }

    public static final String rangeMessage(Object from, Object until) {
        Checks.requireNonNull(from, "");
        Checks.requireNonNull(until, "");
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    public static final int floorLog2(int value) {
        // Examples: floorLog2(8) = 3, floorLog2(9) = 3, floorLog2(0) = -1.
        return 31 - Integer.numberOfLeadingZeros(value);
    }

    public static final UnsignedLong fromLong(long j) {
        // The low 32 bits are passed first, then the high 32 bits.
        return (UnsignedLong) new UnsignedLongImpl((int) (j & 0xffffffffL), (int) (j >>> 32));
    }
}
