package o;

import java.util.HashMap;

/**
 * Guideline-style widget with a single anchor. Its position comes from at most one of three modes:
 * a percent, an offset from the start edge, or an offset from the end edge. A value of -1 means
 * "unset".
 */
public class Guideline extends getHideOffset {
    protected float getTransformation = -1.0f;
    protected int onFocusChanged = -1;
    protected int CompatibilityApi21Impl = -1;
    protected boolean getStateSet = true;
    /**
     * Starts as setAlpha, matching the initial orientation 0. setOrientation swaps it when the
     * orientation changes.
     */
    private getCustomView StateListDrawableCompatStateListState = this.setAlpha;
    private int mOrientation = 0;
    private int getStateListState = 0;

    public Guideline() {
        // parseItem holds only the anchor, and every reverse slot points to that same anchor. Any
        // lookup through either path reaches the one anchor.
        this.parseItem.clear();
        this.parseItem.add(this.StateListDrawableCompatStateListState);
        int linkCount = this.reverse.length;
        for (int offset2 = 0; offset2 < linkCount; offset2++) {
            this.reverse[offset2] = this.StateListDrawableCompatStateListState;
        }
    }

    @Override
    public void asInterface(getHideOffset constraintWidget, HashMap<getHideOffset, getHideOffset> map) {
        super.asInterface(constraintWidget, map);
        Guideline guideline = (Guideline) constraintWidget;
        this.getTransformation = guideline.getTransformation;
        this.onFocusChanged = guideline.onFocusChanged;
        this.CompatibilityApi21Impl = guideline.CompatibilityApi21Impl;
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
            this.parseItem.clear();
            if (this.mOrientation == 1) {
                this.StateListDrawableCompatStateListState = this.getTotalDuration;
            } else {
                this.StateListDrawableCompatStateListState = this.setAlpha;
            }
            this.parseItem.add(this.StateListDrawableCompatStateListState);
            int linkCount = this.reverse.length;
            for (int offset2 = 0; offset2 < linkCount; offset2++) {
                this.reverse[offset2] = this.StateListDrawableCompatStateListState;
            }
        }
    }

    @Override
    public boolean ActionBarOnMenuVisibilityListener() {
        return true;
    }

    public getCustomView AlertControllerButtonHandler() {
        return this.StateListDrawableCompatStateListState;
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
                    return this.StateListDrawableCompatStateListState;
                }
                return null;
            case TOP:
            case BOTTOM:
                if (this.mOrientation == 0) {
                    return this.StateListDrawableCompatStateListState;
                }
                return null;
            default:
                return null;
        }
    }

    public void RatingCompat(float percent) {
        // Each setter makes its own mode the only active one by resetting the other two to -1.
        // Values at or below -1 are ignored, and 0 is accepted.
        if (percent > -1.0f) {
            this.getTransformation = percent;
            this.onFocusChanged = -1;
            this.CompatibilityApi21Impl = -1;
        }
    }

    public void onRetainNonConfigurationInstance(int position) {
        if (position > -1) {
            this.getTransformation = -1.0f;
            this.onFocusChanged = position;
            this.CompatibilityApi21Impl = -1;
        }
    }

    public void peekAvailableContext(int position) {
        if (position > -1) {
            this.getTransformation = -1.0f;
            this.onFocusChanged = -1;
            this.CompatibilityApi21Impl = position;
        }
    }

    public float setHasDecor() {
        return this.getTransformation;
    }

    public int resolveDialogTheme() {
        return this.onFocusChanged;
    }

    public int AlertControllerRecycleListView() {
        return this.CompatibilityApi21Impl;
    }

    private boolean TwilightManager = false;

    /**
     * Passes the value to the anchor and raises a one-shot flag. The next solve uses the anchor's
     * fixed position and then clears the flag.
     */
    public void getFullyDrawnReporter(int constraintRepresentation) {
        this.StateListDrawableCompatStateListState.getFullyDrawnReporter(constraintRepresentation);
        TwilightManager = true;
    }

    @Override
    public boolean setTag() {
        return TwilightManager;
    }

    @Override
    public boolean setTabListener() {
        return TwilightManager;
    }

    @Override
    public void RemoteActionCompatParcelizer(ImmLeaksCleaner system, boolean optimize) {
        getSubtitle parent = (getSubtitle) setupButtons();
        if (parent == null) {
            return;
        }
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
        if (TwilightManager && this.StateListDrawableCompatStateListState.onDrawerStateChanged()) {
            Rattr res = system.createObjectVariable(this.StateListDrawableCompatStateListState);
            system.read(res, this.StateListDrawableCompatStateListState.onTabUnselected());
            if (onFocusChanged != -1) {
                if (isCenterAlongLeftRight) {
                    system.onTransact(system.createObjectVariable(right), res, 0, 5);
                }
            } else if (CompatibilityApi21Impl != -1 && isCenterAlongLeftRight) {
                Rattr right_res = system.createObjectVariable(right);
                system.onTransact(res, system.createObjectVariable(left), 0, 5);
                system.onTransact(right_res, res, 0, 5);
            }
            TwilightManager = false;
            return;
        }


        // The start offset takes priority over the end offset, which takes priority over the
        // percent. This order matters after asInterface copies several modes at once.
        if (onFocusChanged != -1) {
            Rattr res = system.createObjectVariable(this.StateListDrawableCompatStateListState);
            system.asInterface(res, system.createObjectVariable(left), onFocusChanged, 8);
            if (isCenterAlongLeftRight) {
                system.onTransact(system.createObjectVariable(right), res, 0, 5);
            }
        } else if (CompatibilityApi21Impl != -1) {
            Rattr res = system.createObjectVariable(this.StateListDrawableCompatStateListState);
            Rattr right_res = system.createObjectVariable(right);
            // The end offset is negated, so it is measured back from the right or bottom edge. For
            // example, 20 becomes -20.
            system.asInterface(res, right_res, -CompatibilityApi21Impl, 8);
            if (isCenterAlongLeftRight) {
                system.onTransact(res, system.createObjectVariable(left), 0, 5);
                system.onTransact(right_res, res, 0, 5);
            }
        } else if (getTransformation != -1.0f) {
            Rattr res = ImmLeaksCleaner.read(system, system.createObjectVariable(this.StateListDrawableCompatStateListState), system.createObjectVariable(right), getTransformation);
            system.read(res);
        }
    }

    @Override
    public void asInterface(ImmLeaksCleaner system, boolean optimize) {
        // An unparented guideline keeps its current geometry.
        if (setupButtons() == null) {
            return;
        }
        int min = system.initializeViewTreeOwners(this.StateListDrawableCompatStateListState);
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
