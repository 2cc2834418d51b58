package o;

/** A predicate over one value (a function to Boolean). */
public interface Condition<T, R> extends RequestFuture<T, R> {
}
