package o;

/** Base of listener contracts. */
public interface BaseListener {
}
