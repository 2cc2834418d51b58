package o;

/** A type of the reflection type model. */
public interface Element {
    /** The same type, nullable or not as asked. */
    Element copyWith(boolean nullable);
}
