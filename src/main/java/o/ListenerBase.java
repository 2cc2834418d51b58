package o;

/** Base of listeners. */
public interface ListenerBase {
}
