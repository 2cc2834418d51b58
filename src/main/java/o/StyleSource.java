package o;

/** A source that a style is taken from. */
public interface StyleSource {
}
