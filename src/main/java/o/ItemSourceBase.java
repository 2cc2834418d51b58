package o;

/** The base of an {@link ItemSource}. */
public interface ItemSourceBase {
}
