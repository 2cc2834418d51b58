package o;

/** Base of session listeners. */
public interface SessionListenerBase {
}
