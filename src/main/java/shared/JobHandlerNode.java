/*
 * Base for handler nodes tied to a job: subclasses say whether they handle cancellation and what
 * to do with a cause. setJob must run before dispose or toString, since both read the job through
 * getJob.
 */
package shared;

public abstract class JobHandlerNode extends HandlerNode implements Releasable, ActiveState {
    public JobController job;

    public abstract boolean handlesCancellation();

    public abstract void handle(Throwable cause);

    @Override
    public void dispose() {
        // Asks the job to drop this node from its handlers.
        getJob().removeHandler(this);
    }

    public final void setJob(JobController jobController) {
        this.job = jobController;
    }

    public final JobController getJob() {
        JobController jobController = this.job;
        if (jobController != null) {
            return jobController;
        }
        PropertyChecks.throwUninitialized("");
        return null;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public HandlerList getHandlerList() {
        return null;
    }

    @Override
    public String toString() {
        return DebugText.classSimpleName(this) + '@' + DebugText.hexAddress(this) + "[job@" + DebugText.hexAddress(getJob()) + ']';
    }
}
