package o;

/** A function of no arguments; the same as newFuture. */
public interface Producer<R> extends newFuture<R> {
}
