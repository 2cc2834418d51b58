package o;

/** A type that names its own type. */
public interface SelfTyped<T> {
}
