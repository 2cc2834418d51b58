package o;

/** The category of an {@link ItemDescriptor}. */
public interface Category {
}
