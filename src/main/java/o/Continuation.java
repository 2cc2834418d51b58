package o;

/** A suspended computation's rest: resumed once with a value or a failure. */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
