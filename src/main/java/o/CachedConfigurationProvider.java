/*
 * A helper that normalizes angles.
 */
package o;

/** Angle helpers of the astronomical calendars. */
public final class CachedConfigurationProvider {
    private CachedConfigurationProvider() {
    }

    /** The angle in degrees brought into the range [0, 360). */
    public static double normalize(double degrees) {
        // Java's % keeps the sign of the dividend, so -30 stays -30 here and then becomes 330,
        // while 725 gives 5.
        double angle = degrees % 360.0D;
        return angle < 0.0D ? angle + 360.0D : angle;
    }
}
