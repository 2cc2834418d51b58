/*
 * An immutable value of four floats, with equals, hashCode and toString over all four. It does no
 * rounding or clamping, so negative sizes are kept as given.
 */
package o;

/** A view's position and size in an ancestor's coordinates, in pixels. */
public final class ViewRect {
    private final float x;
    private final float y;
    private final float width;
    private final float height;

    public ViewRect(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ViewRect)) return false;
        ViewRect it = (ViewRect) other;
        return x == it.x && y == it.y && width == it.width && height == it.height;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode mixes the floats in order, so swapping width and height changes the
        // hash.
        return java.util.Arrays.hashCode(new float[] {x, y, width, height});
    }

    @Override
    public String toString() {
        // For x 0, y 10, width 100 and height 50 this gives ViewRect(x=0.0, y=10.0, width=100.0,
        // height=50.0).
        return "ViewRect(x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + ")";
    }
}
