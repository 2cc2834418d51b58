/*
 * Holds four pixel distances, one per edge, fixed at construction and read back through the
 * getters. Equality compares the four floats with ==. The hash runs Arrays.hashCode over them in
 * top, right, bottom, left order, so instances suit value comparisons and map keys.
 */
package o;

/** Distances from the four edges (top, right, bottom, left), in pixels. */
public final class Edges {
    private final float top;
    private final float right;
    private final float bottom;
    private final float left;

    public Edges(float top, float right, float bottom, float left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    public float getTop() {
        return top;
    }

    public float getRight() {
        return right;
    }

    public float getBottom() {
        return bottom;
    }

    public float getLeft() {
        return left;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Edges)) return false;
        Edges it = (Edges) other;
        return top == it.top && right == it.right && bottom == it.bottom && left == it.left;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[] {top, right, bottom, left});
    }

    @Override
    public String toString() {
        // For example Edges(8, 0, 16, 0) prints Edges(top=8.0, right=0.0, bottom=16.0, left=0.0).
        return "Edges(top=" + top + ", right=" + right + ", bottom=" + bottom + ", left=" + left + ")";
    }
}
