/*
 * Base for a scoped task: a job that keeps its scope and that scope's execution context. A failure
 * is recorded by handing makeCompleting a FailedCompletion. getFailure reads it back by asking the
 * finished job for its result.
 */
package o;

import lib.FailedCompletion;

/** A task running in a scope: a job with the scope's context. */
public abstract class FutureBase<T> extends lib.JobCore {
    private final ExecutionContext context;
    private final ParentScope<?> scope;

    protected FutureBase(ExecutionContext context, ParentScope<?> scope) {
        super(true);
        this.context = context;
        this.scope = scope;
    }

    public ExecutionContext getContext() {
        return context;
    }

    public boolean completeExceptionally(Throwable cause) {
        return makeCompleting(new FailedCompletion(cause, false));
    }

    /** The failure, or null while the task runs or after it succeeded. */
    public Throwable getFailure() {
        if (!isCompleted()) return null;
        try {
            // A success, even one with a null result, returns normally here and so maps to null.
            // Only a throw from completedResult counts as the failure.
            completedResult();
            return null;
        } catch (Throwable failure) {
            return failure;
        }
    }

    public String debugString() {
        return getClass().getSimpleName();
    }
}
