package o;

/** The key of a lookup. */
public interface LookupKey<T> {
}
