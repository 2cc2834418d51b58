/*
 * An immutable holder of the WorkSpecId that WorkProcessor.isWorkAllowed reads to decide whether a
 * run may start.
 */
package o;

/** Stands for one start of a piece of work. */
public final class WorkToken {
    private final WorkSpecId workSpecId;

    public WorkToken(WorkSpecId workSpecId) {
        this.workSpecId = workSpecId;
    }

    public WorkSpecId getWorkSpecId() {
        return workSpecId;
    }
}
