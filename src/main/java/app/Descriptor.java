package app;

/** A declaration of a descriptor tree. */
public interface Descriptor {
}
