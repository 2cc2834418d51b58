package o;

/** Listens to a view's visibility while scrolled. */
public interface ViewListener {
}
