/*
 * Holds a widget edge's link state. target and margin are mutable and cleared by reset(). variable
 * is filled in by ConstraintSystem.createVariable and is left untouched by reset().
 */
package app;

/**
 * One edge of a layout widget: its margin, the anchor it is connected to and its solver variable.
 */
public class Anchor {
    public enum Type { LEFT, TOP, RIGHT, BOTTOM, BASELINE }

    public final LayoutWidget owner;
    public final Type type;
    public Anchor target;
    public int margin;
    public ConstraintSystem.Variable variable;

    protected Anchor(LayoutWidget owner, Type type) {
        this.owner = owner;
        this.type = type;
    }

    public void reset() {
        target = null;
        margin = 0;
    }
}
