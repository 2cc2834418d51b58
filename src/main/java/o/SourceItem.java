package o;

/** An item that an {@link ActionSource} fetches. */
public interface SourceItem {
}
