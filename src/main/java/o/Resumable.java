package o;

/** A continuation (o.Continuation) under the name ContinuationExtensions uses. */
public interface Resumable<T> extends Continuation<T> {
}
