/*
 * Keeps a list of work specs and checks it. On each check the specs are split by whether any
 * constraint blocks them: free ones go to onConstraintsChanged and blocked ones to
 * onAllConstraintsUnmet. The only constraint is an UnmeteredConstraint fed from the network state
 * tracker. Every public method locks the tracker, so replacing the list and checking it never run
 * at the same time.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.PopupConfig;

/** Checks tracked work against its constraints and tells the listener which may run. */
public final class ConstraintsTracker {
    private final List<BaseConstraint> constraints;
    private final ConstraintListener listener;
    private final List<WorkSpec> tracked = new ArrayList<>();

    public ConstraintsTracker(PopupConfig trackers, ConstraintListener listener) {
        // The lambda leaves the call to getNetworkStateTracker until the constraint invokes it,
        // instead of reading the tracker here.
        this.constraints = Arrays.asList(new UnmeteredConstraint(() -> trackers.getNetworkStateTracker().get()));
        this.listener = listener;
    }

    /** Tracks these works instead of the earlier ones and checks them now. */
    public synchronized void onWorkSpecsChanged(List<WorkSpec> workSpecs) {
        tracked.clear();
        tracked.addAll(workSpecs);
        // Checks at once, so the listener hears about the new list without waiting for a state
        // change.
        onStateChanged();
    }

    /** Checks the tracked works against the trackers' current state. */
    public synchronized void onStateChanged() {
        List<WorkSpec> met = new ArrayList<>();
        List<WorkSpec> unmet = new ArrayList<>();
        for (WorkSpec spec : tracked) {
            (isConstrained(spec) ? unmet : met).add(spec);
        }
        // An empty group makes no call, so with nothing tracked neither listener method runs.
        if (!met.isEmpty()) {
            listener.onConstraintsChanged(met);
        }
        if (!unmet.isEmpty()) {
            listener.onAllConstraintsUnmet(unmet);
        }
    }

    public synchronized void reset() {
        // Empties the list without telling the listener.
        tracked.clear();
    }

    private boolean isConstrained(WorkSpec spec) {
        for (BaseConstraint constraint : constraints) {
            if (constraint.isConstrained(spec)) {
                return true;
            }
        }
        return false;
    }
}
