package app;

/** An annotation of a declaration. */
public interface Model {
}
