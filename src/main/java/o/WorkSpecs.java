/*
 * Each call to idOf builds a new WorkSpecId that equals earlier ones made for the same id.
 */
package o;

/** Helpers over stored work. */
public final class WorkSpecs {
    private WorkSpecs() {
    }

    public static WorkSpecId idOf(WorkSpec spec) {
        return new WorkSpecId(spec.id);
    }
}
