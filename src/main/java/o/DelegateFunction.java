package o;

/** A function object of any arity, as a SAM adapter wraps it. */
public interface DelegateFunction<R> extends kotlin.Function<R> {
}
