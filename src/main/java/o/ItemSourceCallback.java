package o;

/** Registered on an {@link ItemSource}. */
public interface ItemSourceCallback {
}
