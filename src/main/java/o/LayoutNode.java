package o;

/** The node that owns a {@link LayoutStyle}. */
public interface LayoutNode {
}
