package o;

/** The action of an {@link ItemDescriptor}. */
public interface Action {
}
