/*
 * An anchor that can carry a fixed position, set through getFullyDrawnReporter and read back
 * through the other two methods.
 */
package o;

import app.Anchor;
import app.LayoutWidget;

/** A constraint widget's anchor as the o solver classes see it: an edge that can hold a final position. */
public class getCustomView extends Anchor {
    private int finalValue;
    /**
     * A separate flag is needed because any int, zero included, is a valid position.
     * onTabUnselected returns 0 until a value is set, so check onDrawerStateChanged first.
     */
    private boolean hasFinalValue;

    getCustomView(LayoutWidget owner, Type type) {
        super(owner, type);
    }

    /** Fixes the edge's position before solving. */
    public void getFullyDrawnReporter(int value) {
        finalValue = value;
        hasFinalValue = true;
    }

    public boolean onDrawerStateChanged() {
        return hasFinalValue;
    }

    public int onTabUnselected() {
        return finalValue;
    }
}
