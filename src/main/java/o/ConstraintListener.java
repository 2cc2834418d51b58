package o;

import java.util.List;

/** Told when tracked work may run, or must wait, as its constraints change. */
public interface ConstraintListener {
    /** All constraints of these works are met. */
    void onConstraintsChanged(List<WorkSpec> workSpecs);

    /** These works have a constraint that is not met. */
    void onAllConstraintsUnmet(List<WorkSpec> workSpecs);
}
