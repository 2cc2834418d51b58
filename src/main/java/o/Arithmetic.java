/*
 * Thin wrappers over java.lang.Math. The floor forms round toward negative infinity, and the long
 * forms throw ArithmeticException on overflow instead of wrapping.
 */
package o;

/** Floor division and modulo, and long arithmetic that fails on overflow, for the date-time engine. */
public final class Arithmetic {
    private Arithmetic() {
    }

    /**
     * floorDivide(-7, 2) is -4, not the -3 that plain division gives.
     */
    public static int floorDivide(int value, int divisor) {
        return Math.floorDiv(value, divisor);
    }

    public static long floorDivide(long value, int divisor) {
        return Math.floorDiv(value, (long) divisor);
    }

    /**
     * floorMod(-7, 3) is 2. The int cast keeps the value because its magnitude is below the
     * divisor's.
     */
    public static int floorMod(long value, int divisor) {
        return (int) Math.floorMod(value, (long) divisor);
    }

    public static long floorModulo(long value, int divisor) {
        return Math.floorMod(value, (long) divisor);
    }

    public static long add(long a, long b) {
        return Math.addExact(a, b);
    }

    public static long subtract(long a, long b) {
        return Math.subtractExact(a, b);
    }

    public static long multiply(long a, long b) {
        return Math.multiplyExact(a, b);
    }
}
