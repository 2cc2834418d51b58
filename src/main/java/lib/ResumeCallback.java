package lib;

/** A suspended caller, resumed once with a value or a failure. */
public interface ResumeCallback<T> extends kotlin.coroutines.Continuation<T> {
}
