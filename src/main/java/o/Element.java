package o;

/** A type of the reflection type model. */
public interface Element {
}
