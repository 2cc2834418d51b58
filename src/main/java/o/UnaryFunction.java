package o;

/** A function of one argument; the same as RequestFuture. */
public interface UnaryFunction<P1, R> extends RequestFuture<P1, R> {
}
