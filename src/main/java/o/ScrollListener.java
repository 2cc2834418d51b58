package o;

/** Listens to scroll positions. */
public interface ScrollListener {
}
