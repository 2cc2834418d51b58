package o;

/** The result of a session. */
public interface SessionResult {
}
