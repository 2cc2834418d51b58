/*
 * A LayoutWidget exposed under solver names. Its anchors are getCustomView instances, so edges can
 * hold final positions. RemoteActionCompatParcelizer writes the widget's equations into an
 * ImmLeaksCleaner system, the system is solved, and asInterface(system, optimize) reads the solved
 * edges back as bounds. The copying asInterface needs a map from every source widget to its copy,
 * so parents and anchor targets can be redirected.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.Anchor;
import app.LayoutWidget;

/**
 * A constraint widget under the names the o solver classes use: its anchors, its parent, the
 * groups it belongs to per orientation, and how it enters and leaves the linear system.
 */
public class getHideOffset extends LayoutWidget {
    /** The left and top anchors. */
    public getCustomView getTotalDuration = (getCustomView) left;
    /**
     * The top anchor, cast like the left one; the casts hold because newAnchor below makes every
     * anchor a getCustomView.
     */
    public getCustomView setAlpha = (getCustomView) top;
    /**
     * All five anchors in the order left, top, right, bottom, baseline; this differs from the side
     * order of reverse.
     */
    public ArrayList<getCustomView> parseItem = new ArrayList<>(Arrays.asList(getTotalDuration, setAlpha, (getCustomView) right, (getCustomView) bottom, (getCustomView) baseline));
    /** The anchors by side: left, right, top, bottom. */
    public getCustomView[] reverse = {getTotalDuration, (getCustomView) right, setAlpha, (getCustomView) bottom};
    /** The parent widget, null for the root. */
    public getHideOffset getMinimumHeight;
    /** The horizontal and vertical group ids, -1 for none. */
    public int getColorStateList = -1;
    /**
     * The vertical group id, paired with the horizontal one above.
     */
    public int DrawableContainerCompat1 = -1;

    @Override
    protected Anchor newAnchor(Anchor.Type type) {
        // Every anchor the base class makes through this hook is a getCustomView, which the casts
        // in the fields above rely on.
        return new getCustomView(this, type);
    }

    public getHideOffset setupButtons() {
        return getMinimumHeight;
    }

    public getCustomView asInterface(getCustomView.Type type) {
        // Safe to cast for the same reason as the fields: the base class made the anchor through
        // newAnchor.
        return (getCustomView) getAnchor(type);
    }

    /** Copies another widget's geometry, size modes and constraints, its widgets mapped to their copies. */
    public void asInterface(getHideOffset src, HashMap<getHideOffset, getHideOffset> map) {
        // Bounds are set as start and end positions, so x 10 with width 40 becomes 10 to 50.
        setHorizontalBounds(src.getX(), src.getX() + src.getWidth());
        setVerticalBounds(src.getY(), src.getY() + src.getHeight());
        setVisibility(src.getVisibility());
        // Cloned so that later changes to either widget's size modes do not reach the other.
        sizeModes = src.sizeModes.clone();
        // A parent missing from the map becomes null.
        getMinimumHeight = map.get(src.getMinimumHeight);
        for (Anchor.Type type : Anchor.Type.values()) {
            Anchor from = src.getAnchor(type);
            // A target whose owner has no copy in the map yields null, so that constraint is
            // dropped in the copy.
            getHideOffset target = from.target == null ? null : map.get(from.target.owner);
            // The copy connects to the same anchor type on the target's copy, e.g. a source
            // left-to-right link stays left-to-right.
            getAnchor(type).target = target == null ? null : target.getAnchor(from.target.type);
            // The margin is copied even when the target became null.
            getAnchor(type).margin = from.margin;
        }
    }

    /** A barrier may use the widget unless it is gone. */
    public boolean ActionBarOnMenuVisibilityListener() {
        // 8 is the value of Android's View.GONE.
        return getVisibility() != 8;
    }

    /** Both horizontal edges hold final positions. */
    public boolean setTag() {
        return getTotalDuration.onDrawerStateChanged() && ((getCustomView) right).onDrawerStateChanged();
    }

    /** Both vertical edges hold final positions. */
    public boolean setTabListener() {
        return setAlpha.onDrawerStateChanged() && ((getCustomView) bottom).onDrawerStateChanged();
    }

    public void onRetainCustomNonConfigurationInstance(int x) {
        // Moves the widget horizontally while keeping its width.
        setHorizontalBounds(x, x + getWidth());
    }

    public void onPictureInPictureModeChanged(int y) {
        // Moves the widget vertically while keeping its height.
        setVerticalBounds(y, y + getHeight());
    }

    /**
     * Adds the widget's equations: each connected edge sits at its target plus its margin (minus,
     * for the far edge), a fixed size spans the two edges, and the root stays where it is.
     */
    public void RemoteActionCompatParcelizer(ImmLeaksCleaner system, boolean optimize) {
        // sizeModes[0] is the horizontal mode and sizeModes[1] the vertical one.
        addAxis(system, left, right, getX(), getWidth(), sizeModes[0]);
        addAxis(system, top, bottom, getY(), getHeight(), sizeModes[1]);
    }

    private void addAxis(ImmLeaksCleaner system, Anchor start, Anchor end, int position, int size, SizeMode mode) {
        Rattr startVariable = system.createObjectVariable(start);
        Rattr endVariable = system.createObjectVariable(end);
        // A connected start edge follows its target. Only the root (no parent) pins an unconnected
        // start at its current position; an unconnected child gets no equation for that edge.
        if (start.target != null) {
            system.asInterface(startVariable, system.createObjectVariable(start.target), start.margin, 8);
        } else if (getMinimumHeight == null) {
            system.read(startVariable, position);
        }
        if (end.target != null) {
            // The far edge uses a negated margin: a right target at 100 with margin 10 places the
            // right edge at 90.
            system.asInterface(endVariable, system.createObjectVariable(end.target), -end.margin, 8);
        }
        if (mode == SizeMode.FIXED) {
            // A fixed size ties the end to the start: start 20 and width 50 give end 70.
            system.asInterface(endVariable, startVariable, size, 8);
        }
    }

    /** Takes the solved edges as the widget's bounds. */
    public void asInterface(ImmLeaksCleaner system, boolean optimize) {
        // Reads the solved edge values back from the system; call this only after the equations
        // above were added and solved.
        setHorizontalBounds(system.initializeViewTreeOwners(left), system.initializeViewTreeOwners(right));
        setVerticalBounds(system.initializeViewTreeOwners(top), system.initializeViewTreeOwners(bottom));
    }
}
