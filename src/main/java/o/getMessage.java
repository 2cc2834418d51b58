/*
 * Callers may check asBinder(level) before building a message, then log through overloads that
 * take format arguments, a throwable, or both.
 */
package o;

/** A logger of the error-reporting SDK. */
public interface getMessage {
    /** Whether lines of this level are written. */
    boolean asBinder(setSpeed level);

    void RemoteActionCompatParcelizer(setSpeed level, String message, Object... args);

    void RemoteActionCompatParcelizer(setSpeed level, String message, Throwable throwable);

    /**
     * Unlike the overload above, the throwable comes before the message here.
     */
    void asBinder(setSpeed level, Throwable throwable, String message, Object... args);
}
