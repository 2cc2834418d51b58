package o;

/** A class, as opposed to a file's facade of top-level declarations. */
public interface ReflectedClass extends ClassOwner {
}
