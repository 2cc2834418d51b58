package o;

/** Something that works on types of the reflection type model. */
public interface ElementHandler {
}
