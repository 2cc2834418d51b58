/*
 * Subclasses put their work in execute(). run() turns any RuntimeException from that work into a
 * failure of the optional task instead of letting it escape the thread.
 */
package o;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A queued piece of work for the review service; a failure while it runs fails its task. */
abstract class getPerson implements Runnable {
    private final TaskCompletionSource task;

    getPerson(TaskCompletionSource task) {
        this.task = task;
    }

    protected abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (RuntimeException e) {
            // With no task the exception is dropped; trySetException does nothing if the task has
            // already completed.
            if (this.task != null) {
                this.task.trySetException(e);
            }
        }
    }
}
