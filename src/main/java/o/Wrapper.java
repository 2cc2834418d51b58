/*
 * withListener returns a Wrapper that carries the given listener; isEnabled reports whether this
 * is a star projection.
 */
package o;

/** A type argument: a type with its variance, or a star. */
public interface Wrapper {
    Variance getVariance();

    Annotations getAnnotations();

    Wrapper withListener(Listener listener);

    /** Whether this is a star projection. */
    boolean isEnabled();
}
