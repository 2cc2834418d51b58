package o;

/** A function of no arguments; the same as newFuture. */
public interface NoArgFunction<R> extends newFuture<R> {
}
