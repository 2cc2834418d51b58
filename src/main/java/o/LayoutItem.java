package o;

/** A declaration that contains others. */
public interface LayoutItem {
}
