/*
 * A Loader turns a Result.Request into a Result, whose get returns the value as an untyped Object
 * for the caller to cast.
 */
package o;

/** The result of a load: the loaded value, read when the caller asks for it. */
public interface Result {
    Object get();

    /** Loads a {@link Result} for a {@link Request}. */
    interface Loader {
        Result load(Request request);
    }

    /** What a {@link Loader} is asked to load. */
    interface Request {
    }
}
