package o;

/** A function object of any arity with result R. */
public interface FunctionType<R> extends kotlin.Function<R> {
}
