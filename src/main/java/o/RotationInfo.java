/*
 * An immutable holder of one rotation angle. The constructor checks nothing, so keeping the value
 * to 0, 90, 180 or 270 is the caller's duty.
 */
package o;

/** An image's EXIF orientation, as the clockwise rotation in degrees that shows it upright. */
public final class RotationInfo {
    private final int rotationDegrees;

    public RotationInfo(int rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
    }

    /** The rotation in degrees: 0, 90, 180 or 270. */
    public int ActivityOptionsCompatApi34Impl() {
        return rotationDegrees;
    }
}
