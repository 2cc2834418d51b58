package o;

/** Listens to scroll state changes. */
public interface ScrollStateListener {
}
