package o;

/** A continuation, under the name the one-argument suspending lambdas use. */
public interface getContentLength<T> extends Continuation<T> {
}
