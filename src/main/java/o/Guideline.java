/*
 * Places one anchor on a single axis inside a parent. setOrientation picks which inherited anchor
 * is used and points parseItem and every reverse slot at it. The three setters choose the position
 * mode. RemoteActionCompatParcelizer(system, optimize) turns that mode into solver links against
 * the parent's edges, and asInterface(system, optimize) reads the solved value back. The widget is
 * then sized as a zero-thickness line across the parent. setFinalValue instead supplies a fixed
 * position for one solve.
 */
package o;

import java.util.HashMap;

/**
 * Guideline-style widget with a single anchor. Its position comes from at most one of three modes:
 * a percent, an offset from the start edge, or an offset from the end edge. A value of -1 means
 * "unset".
 */
public class Guideline extends getHideOffset {
    protected float relativePercent = -1.0f;
    protected int relativeBegin = -1;
    protected int relativeEnd = -1;
    /**
     * Copied by asInterface together with the three position modes.
     */
    protected boolean getStateSet = true;
    /**
     * Starts as setAlpha, matching the initial orientation 0. setOrientation swaps it when the
     * orientation changes.
     */
    private getCustomView anchor = this.setAlpha;
    /**
     * Starts at 0, which matches the initial anchor. setOrientation is the only method shown that
     * changes it.
     */
    private int mOrientation = 0;
    private int getStateListState = 0;

    public Guideline() {
        // parseItem holds only the anchor, and every reverse slot points to that same anchor. Any
        // lookup through either path reaches the one anchor.
        this.parseItem.clear();
        this.parseItem.add(this.anchor);
        int linkCount = this.reverse.length;
        for (int offset2 = 0; offset2 < linkCount; offset2++) {
            this.reverse[offset2] = this.anchor;
        }
    }

    @Override
    public void asInterface(getHideOffset constraintWidget, HashMap<getHideOffset, getHideOffset> map) {
        super.asInterface(constraintWidget, map);
        // The source must be a Guideline. Any other widget throws ClassCastException here, after
        // super has already copied the base fields.
        Guideline guideline = (Guideline) constraintWidget;
        this.relativePercent = guideline.relativePercent;
        this.relativeBegin = guideline.relativeBegin;
        this.relativeEnd = guideline.relativeEnd;
        this.getStateSet = guideline.getStateSet;
        // Called last so the anchor lists are rebuilt for the copied orientation. The three modes
        // are copied as-is, so several can be set at once.
        setOrientation(guideline.mOrientation);
    }

    public void setOrientation(int orientation) {
        // Skips rebuilding when nothing changes. Orientation 1 uses getTotalDuration; every other
        // value uses setAlpha.
        if (this.mOrientation != orientation) {
            this.mOrientation = orientation;
            // For example, switching from 0 to 1 replaces setAlpha with getTotalDuration in
            // parseItem and in every reverse slot. A second setOrientation(1) then does nothing.
            this.parseItem.clear();
            if (this.mOrientation == 1) {
                this.anchor = this.getTotalDuration;
            } else {
                this.anchor = this.setAlpha;
            }
            this.parseItem.add(this.anchor);
            int linkCount = this.reverse.length;
            for (int offset2 = 0; offset2 < linkCount; offset2++) {
                this.reverse[offset2] = this.anchor;
            }
        }
    }

    @Override
    public boolean ActionBarOnMenuVisibilityListener() {
        return true;
    }

    public getCustomView getAnchor() {
        return this.anchor;
    }

    public int getOrientation() {
        return this.mOrientation;
    }

    @Override
    public getCustomView asInterface(getCustomView.Type type) {
        // Orientation 1 answers only LEFT and RIGHT, and orientation 0 only TOP and BOTTOM. Every
        // other side returns null.
        switch (type) {
            case LEFT:
            case RIGHT:
                if (this.mOrientation == 1) {
                    return this.anchor;
                }
                return null;
            case TOP:
            case BOTTOM:
                if (this.mOrientation == 0) {
                    return this.anchor;
                }
                return null;
            default:
                return null;
        }
    }

    public void setGuidePercent(float percent) {
        // Each setter makes its own mode the only active one by resetting the other two to -1.
        // Values at or below -1 are ignored, and 0 is accepted.
        if (percent > -1.0f) {
            this.relativePercent = percent;
            this.relativeBegin = -1;
            this.relativeEnd = -1;
        }
    }

    public void setGuideBegin(int position) {
        // Same rule as setGuidePercent. For example, setGuideBegin(0) clears percent and end,
        // while setGuideBegin(-1) leaves all three unchanged.
        if (position > -1) {
            this.relativePercent = -1.0f;
            this.relativeBegin = position;
            this.relativeEnd = -1;
        }
    }

    public void setGuideEnd(int position) {
        if (position > -1) {
            this.relativePercent = -1.0f;
            this.relativeBegin = -1;
            this.relativeEnd = position;
        }
    }

    public float getRelativePercent() {
        return this.relativePercent;
    }

    public int getRelativeBegin() {
        return this.relativeBegin;
    }

    public int getRelativeEnd() {
        return this.relativeEnd;
    }

    /**
     * Set only by setFinalValue and cleared only by the fixed-position branch of
     * RemoteActionCompatParcelizer. setTag and setTabListener both report it.
     */
    private boolean resolved = false;

    /**
     * Passes the value to the anchor and raises a one-shot flag. The next solve uses the anchor's
     * fixed position and then clears the flag.
     */
    public void setFinalValue(int constraintRepresentation) {
        this.anchor.getFullyDrawnReporter(constraintRepresentation);
        resolved = true;
    }

    @Override
    public boolean setTag() {
        return resolved;
    }

    @Override
    public boolean setTabListener() {
        return resolved;
    }

    @Override
    public void RemoteActionCompatParcelizer(ImmLeaksCleaner system, boolean optimize) {
        // The widget from setupButtons is cast to getSubtitle to ask for its edges. When it is
        // null, no constraint is added at all.
        getSubtitle parent = (getSubtitle) setupButtons();
        if (parent == null) {
            return;
        }
        // The edges start as LEFT and RIGHT for every orientation other than 0, which swaps in TOP
        // and BOTTOM below. When getMinimumHeight is null the wrap flag stays false.
        getCustomView left = parent.asInterface(getCustomView.Type.LEFT);
        getCustomView right = parent.asInterface(getCustomView.Type.RIGHT);
        // The far side is linked back only when the parent wraps content on this axis. Index 0 is
        // checked for orientation 1 and index 1 for orientation 0.
        boolean isCenterAlongLeftRight = (this.getMinimumHeight != null && this.getMinimumHeight.sizeModes[0] == getHideOffset.SizeMode.WRAP_CONTENT);
        if (this.mOrientation == 0) {
            left = parent.asInterface(getCustomView.Type.TOP);
            right = parent.asInterface(getCustomView.Type.BOTTOM);
            isCenterAlongLeftRight = (this.getMinimumHeight != null && this.getMinimumHeight.sizeModes[1] == getHideOffset.SizeMode.WRAP_CONTENT);
        }

        // The anchor already holds a fixed position: use it directly
        if (resolved && this.anchor.onDrawerStateChanged()) {
            // The anchor's variable is pinned to onTabUnselected() through system.read. In this
            // branch only begin and end mode add the wrap links back to the edges, and percent
            // mode adds nothing more.
            Rattr res = system.createObjectVariable(this.anchor);
            system.read(res, this.anchor.onTabUnselected());
            if (relativeBegin != -1) {
                if (isCenterAlongLeftRight) {
                    system.onTransact(system.createObjectVariable(right), res, 0, 5);
                }
            } else if (relativeEnd != -1 && isCenterAlongLeftRight) {
                Rattr right_res = system.createObjectVariable(right);
                system.onTransact(res, system.createObjectVariable(left), 0, 5);
                system.onTransact(right_res, res, 0, 5);
            }
            resolved = false;
            // Returning here skips the mode branches, so no offset or percent row is added on top
            // of the fixed value.
            return;
        }


        // The start offset takes priority over the end offset, which takes priority over the
        // percent. This order matters after asInterface copies several modes at once.
        if (relativeBegin != -1) {
            Rattr res = system.createObjectVariable(this.anchor);
            // Begin mode ties the anchor to the start edge's variable with relativeBegin as the
            // offset. For example, 30 places the guide 30 from that edge.
            system.asInterface(res, system.createObjectVariable(left), relativeBegin, 8);
            if (isCenterAlongLeftRight) {
                // With a wrapping parent, the far edge's variable is also linked to the anchor,
                // the same link the fixed-position branch adds.
                system.onTransact(system.createObjectVariable(right), res, 0, 5);
            }
        } else if (relativeEnd != -1) {
            Rattr res = system.createObjectVariable(this.anchor);
            Rattr right_res = system.createObjectVariable(right);
            // The end offset is negated, so it is measured back from the right or bottom edge. For
            // example, 20 becomes -20.
            system.asInterface(res, right_res, -relativeEnd, 8);
            if (isCenterAlongLeftRight) {
                system.onTransact(res, system.createObjectVariable(left), 0, 5);
                system.onTransact(right_res, res, 0, 5);
            }
        } else if (relativePercent != -1.0f) {
            // Percent mode passes only the anchor and far edge variables with the percent, and the
            // returned row goes to system.read. When all three modes are -1 and no fixed value is
            // pending, no constraint is added for the anchor.
            Rattr res = ImmLeaksCleaner.read(system, system.createObjectVariable(this.anchor), system.createObjectVariable(right), relativePercent);
            system.read(res);
        }
    }

    @Override
    public void asInterface(ImmLeaksCleaner system, boolean optimize) {
        // An unparented guideline keeps its current geometry.
        if (setupButtons() == null) {
            return;
        }
        // min is the anchor's solved position. For example, 120 becomes the guide's coordinate
        // along its axis while the other coordinate is set to 0. setupButtons is called again
        // below and still has to return the parent.
        int min = system.initializeViewTreeOwners(this.anchor);
        // Orientation 1 places the solved value on the first axis, spans the parent's height and
        // gets zero width. Orientation 0 does the mirror image.
        if (this.mOrientation == 1) {
            onRetainCustomNonConfigurationInstance(min);
            onPictureInPictureModeChanged(0);
            setHeight(setupButtons().getHeight());
            setWidth(0);
            return;
        }
        onRetainCustomNonConfigurationInstance(0);
        onPictureInPictureModeChanged(min);
        setWidth(setupButtons().getWidth());
        setHeight(0);
    }
}
