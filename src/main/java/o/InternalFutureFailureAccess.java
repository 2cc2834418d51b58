package o;

/** A future that can report its failure without a blocking get. */
public abstract class InternalFutureFailureAccess {
    /** The failure of a future that failed, else null (also while it is pending or when it succeeded). */
    protected abstract Throwable tryInternalFastPathGetFailure();
}
