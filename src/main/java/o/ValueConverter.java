package o;

/** Reads and sets the value, of type V, of one element on values of type T. */
public interface ValueConverter<T, V> {
}
