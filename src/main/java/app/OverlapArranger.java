/*
 * Moves layout items so that consecutive items touching a band of the container sit flush against
 * each other, then measures how far the arranged items reach. Callers set orientation, container
 * size, paddings and item size, then call arrange with the items in order, then call layout, which
 * reads the minStart and maxEdge that arrange stored. In horizontal mode items run left to right
 * and wrap downward; vertical mode swaps the axes.
 */
package app;

public final class OverlapArranger
{
    private int resultA;
    private int resultB;
    private int total;
    private boolean vertical;
    private int containerSize;
    private int paddingStart;
    private int itemSize;
    private int paddingEnd;
    private int minStart;
    private int maxEdge;

    public final void setVertical(boolean vertical) {
        this.vertical = vertical;
    }

    public final boolean isVertical() {
        return this.vertical;
    }

    public final void setContainerSize(int containerSize) {
        this.containerSize = containerSize;
    }

    public final void setPaddingStart(int paddingStart) {
        this.paddingStart = paddingStart;
    }

    public final void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    public final void setPaddingEnd(int paddingEnd) {
        this.paddingEnd = paddingEnd;
    }

    public final int getResultA() {
        return this.resultA;
    }

    public final int getResultB() {
        return this.resultB;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    // Lines up consecutive items that fall into the visible band and records their extent.
    public final void arrange(LayoutItem[] items) {
        this.total = 0;
        int count = items.length;
        int bottomEdge = 0;
        int rightEdge = 0;
        int start = Integer.MAX_VALUE;

        // Items are visited in pairs, so zero or one item leaves total at 0, minStart at
        // Integer.MAX_VALUE and maxEdge at 0.
        for (int index = 0; index < count - 1; ++index) {
            LayoutItem current = items[index];
            LayoutItem next = items[index + 1];
            // Only items whose getIndex values differ by exactly one are moved; a gap in the
            // indices leaves next where it is.
            boolean adjacent = next.getIndex() == current.getIndex() + 1;
            if (this.isInBand(current) || this.isInBand(next)) {
                if (!this.vertical) {
                    bottomEdge = Math.max(bottomEdge, current.getBottom());
                    start = Math.min(start, current.getTop());
                    if (adjacent) {
                        // If next starts further right, it is moved to begin at current's right
                        // edge and to share current's top, keeping its width and height. For
                        // example, current spanning 0..100 and next spanning 120..170 leaves next
                        // at 100..150.
                        if (current.getLeft() < next.getLeft()) {
                            if (current.getRight() != next.getLeft()) {
                                next.setRight(current.getRight() + next.getWidth());
                                next.setLeft(current.getRight());
                            }

                            if (current.getTop() != next.getTop()) {
                                next.setBottom(current.getTop() + next.getHeight());
                                next.setTop(current.getTop());
                            }
                        } else {
                            // Otherwise next starts a new row at the lowest bottom seen so far in
                            // the band.
                            next.setBottom(next.getHeight() + bottomEdge);
                            next.setTop(bottomEdge);
                        }
                    }

                    if (this.isInBand(next)) {
                        bottomEdge = Math.max(bottomEdge, next.getBottom());
                    }
                } else {
                    rightEdge = Math.max(rightEdge, current.getRight());
                    start = Math.min(start, current.getLeft());
                    if (adjacent) {
                        if (current.getTop() < next.getTop()) {
                            if (current.getBottom() != next.getTop()) {
                                next.setBottom(current.getBottom() + next.getHeight());
                                next.setTop(current.getBottom());
                            }

                            if (current.getLeft() != next.getLeft()) {
                                next.setRight(current.getLeft() + next.getWidth());
                                next.setLeft(current.getLeft());
                            }
                        } else {
                            next.setRight(next.getWidth() + rightEdge);
                            next.setLeft(rightEdge);
                        }
                    }

                    if (this.isInBand(next)) {
                        rightEdge = Math.max(rightEdge, next.getRight());
                    }
                }
            }

            // total records the furthest bottom, or the furthest right when vertical, of every
            // item, whether or not it is in the band.
            this.total = Math.max(this.total, this.vertical ? current.getRight() : current.getBottom());
            this.total = Math.max(this.total, this.vertical ? next.getRight() : next.getBottom());
        }

        this.minStart = start;
        this.maxEdge = this.vertical ? rightEdge : bottomEdge;
    }

    /**
     * before is how far the arranged items begin past the window start, and after is how far their
     * far edge falls short of the window end. For example, minStart 30, position 20, paddingStart
     * 0 and startInset 5 give 30 - 20 - 5 = 5.
     */
    public final int layout(int position, int startInset, int endInset) {
        int offset = position - this.paddingStart;
        int before = this.minStart - offset - startInset;
        this.resultA = before;
        int after = offset + this.itemSize - this.paddingEnd - this.maxEdge - endInset;
        this.resultB = after;
        return Math.max(before, after);
    }

    /**
     * origin is containerSize minus paddingStart. An item is in the band when either edge is at or
     * beyond origin minus paddingEnd and either edge is at or before origin plus itemSize. For
     * example, 500, 100, 20 and 200 give a band from 380 to 600.
     */
    private boolean isInBand(LayoutItem item) {
        int origin = this.containerSize - this.paddingStart;
        if (!this.vertical) {
            return (item.getTop() >= origin - this.paddingEnd || item.getBottom() >= origin - this.paddingEnd)
                    && (item.getTop() <= this.itemSize + origin || item.getBottom() <= origin + this.itemSize);
        }
        return (item.getLeft() >= origin - this.paddingEnd || item.getRight() >= origin - this.paddingEnd)
                && (item.getLeft() <= this.itemSize + origin || item.getRight() <= origin + this.itemSize);
    }
}
