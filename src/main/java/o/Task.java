/*
 * A task is built only through forError, and its error never changes afterward. The
 * unobserved-exception handler is one static volatile field shared by every Task, so a handler set
 * on any thread is seen by all. Setting another replaces it, and setting null clears it.
 */
package o;

import com.facebook.react.runtime.internal.bolts.UnobservedTaskException;

/** The outcome of a piece of work; a failed task whose error nobody looked at is reported to a global handler. */
public class Task<T> {
    private static volatile UnobservedExceptionHandler unobservedExceptionHandler;
    private final Exception error;

    private Task(Exception error) {
        this.error = error;
    }

    public static <T> Task<T> forError(Exception error) {
        return new Task<>(error);
    }

    public Exception getError() {
        return this.error;
    }

    public static UnobservedExceptionHandler getUnobservedExceptionHandler() {
        return unobservedExceptionHandler;
    }

    public static void setUnobservedExceptionHandler(UnobservedExceptionHandler handler) {
        unobservedExceptionHandler = handler;
    }

    /** Receives the errors of tasks that were never observed. */
    public interface UnobservedExceptionHandler {
        void unobservedException(Task<?> task, UnobservedTaskException exception);
    }
}
