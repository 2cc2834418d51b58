/*
 * Models a widget for a constraint solver: five anchors, one per Anchor.Type, created by an
 * overridable factory as the fields initialise. connect points one anchor's target at another
 * widget's anchor, and addToSystem registers a solver variable for each anchor. Position and size
 * are kept as x, y, width and height once bounds are set.
 */
package app;

/**
 * A view as the constraint solver sees it: four edges and a baseline, a size mode per axis and the
 * bounds once solved.
 */
public class LayoutWidget {
    public enum SizeMode { FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT }

    /**
     * newAnchor runs from these field initialisers, so a subclass override runs before that
     * subclass's own fields are assigned.
     */
    public final Anchor left = newAnchor(Anchor.Type.LEFT);
    public final Anchor top = newAnchor(Anchor.Type.TOP);
    public final Anchor right = newAnchor(Anchor.Type.RIGHT);
    public final Anchor bottom = newAnchor(Anchor.Type.BOTTOM);
    public final Anchor baseline = newAnchor(Anchor.Type.BASELINE);
    public SizeMode[] sizeModes = {SizeMode.FIXED, SizeMode.FIXED};
    public int horizontalResolution = -1;
    public int verticalResolution = -1;
    public int baselineDistance;
    private int x;
    private int y;
    private int width;
    private int height;
    private int visibility;
    private boolean inGroup;

    /** Makes each edge; a subclass may make its own kind of anchor. */
    protected Anchor newAnchor(Anchor.Type type) {
        return new Anchor(this, type);
    }

    public Anchor getAnchor(Anchor.Type type) {
        switch (type) {
            case LEFT: return left;
            case TOP: return top;
            case RIGHT: return right;
            case BOTTOM: return bottom;
            // Any type not listed above, BASELINE among them, returns the baseline anchor.
            default: return baseline;
        }
    }

    public void connect(Anchor.Type from, LayoutWidget target, Anchor.Type to) {
        // Only this side's anchor changes; the target anchor is not told about the connection.
        getAnchor(from).target = target.getAnchor(to);
    }

    public void resetConstraints() {
        for (Anchor.Type type : Anchor.Type.values()) {
            getAnchor(type).reset();
        }
    }

    public void addToSystem(ConstraintSystem system, boolean optimize) {
        for (Anchor.Type type : Anchor.Type.values()) {
            system.createVariable(getAnchor(type));
        }
    }

    public void setHorizontalBounds(int left, int right) {
        // Bounds are stored as origin plus size; e.g. left 10 and right 50 set x to 10 and width
        // to 40.
        this.x = left;
        this.width = right - left;
    }

    public void setVerticalBounds(int top, int bottom) {
        this.y = top;
        this.height = bottom - top;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public boolean isInGroup() {
        return inGroup;
    }

    public void setInGroup(boolean inGroup) {
        this.inGroup = inGroup;
    }
}
