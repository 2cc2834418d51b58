package o;

/** A time span counted in units of type U. */
public interface Span<U> {
}
