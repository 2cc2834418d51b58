package lib;

/** A function of one argument; the same as o.RequestFuture. */
public interface UnaryFunction<P1, R> extends o.RequestFuture<P1, R> {
}
