package o;

/** An element of the dates of chronology type T. */
public interface TypedElement<V, T> extends AbstractElement<V> {
}
