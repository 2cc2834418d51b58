/*
 * Lets androidx's AutoScrollHelper scroll a ListView. The helper asks which way the list can still
 * move and then requests vertical scrolls, which go straight to the list; horizontal movement is
 * never offered.
 */
package o;

import android.widget.ListView;

public class ListViewAutoScrollHelper extends androidx.core.widget.AutoScrollHelper {
    private final ListView target;

    public ListViewAutoScrollHelper(ListView listView) {
        super(listView);
        this.target = listView;
    }

    @Override
    public void scrollTargetBy(int i, int i2) {
        // Only the vertical amount i2 is used; scrollListBy moves the list's content by that many
        // pixels.
        this.target.scrollListBy(i2);
    }

    /**
     * A positive i asks whether content lies below the view and a negative i asks about content
     * above. Zero, or an empty list, gives false.
     */
    @Override
    public boolean canTargetScrollVertically(int i) {
        ListView listView = this.target;
        int count = listView.getCount();
        if (count == 0) {
            return false;
        }
        int childCount = listView.getChildCount();
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        // For example, with 50 items, first visible position 10 and 8 children, 18 < 50, so the
        // list can still move down.
        if (i > 0) {
            // Below means either more items follow the visible ones or the last child reaches past
            // the bottom edge.
            if (firstVisiblePosition + childCount < count || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight()) {
                return true;
            }
            return false;
        } else if (i >= 0) {
            return false;
        } else {
            // Above means that items come before the first visible one or that the first child's
            // top is cut off; first visible position 0 with a top of -5 still allows scrolling up.
            if (firstVisiblePosition > 0 || listView.getChildAt(0).getTop() < 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean canTargetScrollHorizontally(int i) {
        // Always reports false.
        return false;
    }
}
