package o;

/** A type as a type projection carries it. */
public interface Annotations extends Element {
}
