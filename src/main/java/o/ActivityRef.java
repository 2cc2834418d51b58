package o;

/** A type, as the type system that the caller hands in (a Container) knows it. */
public interface ActivityRef {
}
