package app;

/** A declaration of a descriptor tree. */
public interface Descriptor {
    /** The type whose values the declaration makes (a class's own type); null if it makes none. */
    SimpleTypeInfo getDefaultType();
}
