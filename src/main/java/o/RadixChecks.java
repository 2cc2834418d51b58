/*
 * One static check that returns a radix unchanged when it is within
 * Character.MIN_RADIX..MAX_RADIX.
 */
package o;

/** Checks a number radix before digits are written in it. */
public final class RadixChecks {
    private RadixChecks() {
    }

    /** The radix itself when it lies in 2..36. */
    public static int startDispatchingItemsChanged(int radix) {
        // Outside that range it throws IllegalArgumentException naming the bad value, e.g. 1 or
        // 37.
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
