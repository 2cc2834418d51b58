/*
 * A rectangle for an item, whose list index is fixed while each of its four edges can be moved on
 * its own. Width and height are not stored but computed from the edges on every call, so they
 * follow any edge change.
 */
package app;

/**
 * A laid-out item: its index in the list and its edges.
 */
public class LayoutItem {
    private final int index;
    private int left;
    private int top;
    private int right;
    private int bottom;

    public LayoutItem(int index, int left, int top, int right, int bottom) {
        this.index = index;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getIndex() {
        return index;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public int getWidth() {
        // E.g. left 10 and right 50 give 40; the setters accept any value, so right below left
        // gives a negative width.
        return right - left;
    }

    public int getHeight() {
        return bottom - top;
    }
}
