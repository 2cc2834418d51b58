package o;

/** Base of callback contracts. */
public interface BaseCallback {
}
