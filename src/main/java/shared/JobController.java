/*
 * Contract for adding completion handlers to a job and taking them off again.
 */
package shared;

/** A job that completion handlers are registered with. */
public interface JobController {
    /** Registers a handler, run once when the job completes (or, if it asks, when it is cancelled). */
    Releasable invokeOnCompletion(JobHandlerNode handler);

    /**
     * Takes a handler off the job directly, without going through its Releasable.
     */
    void removeHandler(JobHandlerNode handler);
}
