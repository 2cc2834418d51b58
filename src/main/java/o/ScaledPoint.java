/*
 * An immutable pair of scale factors. No range is enforced, so zero or negative values reach
 * whoever reads them.
 */
package o;

/** A scale along x and y, 1 being the natural size. */
public class ScaledPoint {
    private final float scaleX;
    private final float scaleY;

    public ScaledPoint(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }
}
