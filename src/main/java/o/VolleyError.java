/*
 * Static helpers that treat int and long as unsigned: two comparisons and one conversion to text
 * in a radix. Each maps the unsigned value onto signed arithmetic before passing it to Checks or
 * Long.toString.
 */
package o;

public final class VolleyError {
    public static final int compareUnsignedInt(int first, int second) {
        // Flipping the sign bit maps unsigned order onto signed order: -1 (all ones) becomes
        // Integer.MAX_VALUE, so it compares above 1.
        return Checks.compare(first ^ Integer.MIN_VALUE, second ^ Integer.MIN_VALUE);
    }

    public static final int compareUnsignedLong(long first, long second) {
        return Checks.compareLong(first ^ Long.MIN_VALUE, second ^ Long.MIN_VALUE);
    }

    public static final String unsignedToString(long value, int radix) {
        if (value >= 0) {
            String text = Long.toString(value, RadixChecks.startDispatchingItemsChanged(radix));
            Checks.checkNotNullValue(text, "");
            return text;
        }
        // Negative values are treated as unsigned: halve, divide, then correct the remainder.
        long base = radix;
        long quotient = ((value >>> 1) / base) << 1;
        long remainder = value - quotient * base;
        // The estimate undershoots the true quotient by at most one, so a single correction keeps
        // the remainder below base.
        if (remainder >= base) {
            remainder -= base;
            quotient += 1L;
        }
        String quotientText = Long.toString(quotient, RadixChecks.startDispatchingItemsChanged(radix));
        Checks.checkNotNullValue(quotientText, "");
        String remainderText = Long.toString(remainder, RadixChecks.startDispatchingItemsChanged(radix));
        Checks.checkNotNullValue(remainderText, "");
        return quotientText + remainderText;
    }
}
