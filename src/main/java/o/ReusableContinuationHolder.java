package o;

/** A continuation that keeps a cancellable continuation for reuse. */
public interface ReusableContinuationHolder<T> extends Resumable<T> {
    /** The kept continuation, handed out once; null if there is none. */
    ReusableContinuation<T> takeReusable();
}
