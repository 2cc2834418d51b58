package o;

/** An element of a date or time that a pattern formatter prints and parses. */
public interface FormatElement<V> extends ComparatorLookup<V> {
}
