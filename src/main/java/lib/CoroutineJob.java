/*
 * Declares a job's status checks, cancellation with a cause and child attachment on top of
 * shared.JobController; JobCore implements it.
 */
package lib;

/** A job: active until it completes with a value or fails; children follow their parent's cancellation. */
public interface CoroutineJob extends shared.JobController {
    boolean isActive();

    boolean isCompleted();

    /** Fails the job with the cause; false if it had completed already. */
    boolean cancel(Throwable cause);

    /** Makes child a child of this job: cancelling this job cancels it. */
    ChildLink attachChild(CoroutineJob child);
}
