package o;

/** What a {@link LayoutCondition} is read against. */
public interface ActionBarOverlayLayout3 {
}
