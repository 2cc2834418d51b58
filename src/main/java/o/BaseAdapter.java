/*
 * Rounds double and float values to int and rejects NaN.
 */
package o;

/** Rounding helpers (the math part of the standard library). */
public class BaseAdapter {
    /** Rounds half up to the nearest int; values past the int range give its bounds. */
    public static int roundToInt(double value) {
        if (Double.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        // These range checks must come before the cast, because casting Math.round's long result
        // to int would wrap: 3e9 would come out negative instead of Integer.MAX_VALUE.
        if (value > Integer.MAX_VALUE) return Integer.MAX_VALUE;
        if (value < Integer.MIN_VALUE) return Integer.MIN_VALUE;
        return (int) Math.round(value);
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        // Math.round(float) already returns an int and clamps at the int bounds, so no range check
        // is needed here.
        return Math.round(value);
    }
}
