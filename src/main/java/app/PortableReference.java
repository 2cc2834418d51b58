package app;

/** A reference that a {@link ReferenceHolder} is bound to. */
public interface PortableReference {
}
