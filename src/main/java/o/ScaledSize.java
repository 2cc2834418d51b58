/*
 * Immutable value pairing an integer size with separate horizontal and vertical scale factors.
 */
package o;

public class ScaledSize {
    public final int size;
    public final float scaleX;
    public final float scaleY;

    public ScaledSize(int size, float scaleX, float scaleY) {
        this.size = size;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
