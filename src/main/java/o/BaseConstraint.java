/*
 * Base of a work constraint tied to one state tracker: subclasses say which work it covers and
 * which states block that work.
 */
package o;

/** A work constraint over one tracked device state. */
public abstract class BaseConstraint {
    private final StateTracker tracker;

    protected BaseConstraint(StateTracker tracker) {
        this.tracker = tracker;
    }

    /** True when the state holds the work back. */
    public abstract boolean checkState(Object state);

    public abstract boolean appliesTo(WorkSpec taskSpec);

    /** True when this constraint applies to the work and the current state holds it back. */
    public boolean isConstrained(WorkSpec taskSpec) {
        // appliesTo is checked first, so the tracker's state is never read for work this
        // constraint does not cover.
        return appliesTo(taskSpec) && checkState(tracker.getState());
    }
}
