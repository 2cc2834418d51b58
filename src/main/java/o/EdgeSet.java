/*
 * Holds a fixed yes/no flag for each edge, set once in the constructor. Two sets are equal when
 * all four flags match. The hash is built from the flags in the same top, right, bottom, left
 * order, so equal sets hash alike and can serve as map keys.
 */
package o;

/** Which edges of a safe-area view take the insets. */
public final class EdgeSet {
    private final boolean top;
    private final boolean right;
    private final boolean bottom;
    private final boolean left;

    public EdgeSet(boolean top, boolean right, boolean bottom, boolean left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EdgeSet)) return false;
        EdgeSet it = (EdgeSet) other;
        return top == it.top && right == it.right && bottom == it.bottom && left == it.left;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new boolean[] {top, right, bottom, left});
    }

    @Override
    public String toString() {
        // With all four flags true this prints EdgeSet(top=true, right=true, bottom=true,
        // left=true).
        return "EdgeSet(top=" + top + ", right=" + right + ", bottom=" + bottom + ", left=" + left + ")";
    }
}
