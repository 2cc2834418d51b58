/*
 * When isEnabled holds it prints "*". An INVARIANT variance prints just getAnnotations, and any
 * other prints the variance, a space, then getAnnotations.
 */
package o;

/** Base of type arguments; prints "*", or the variance and the type. */
public abstract class AbstractWrapper implements Wrapper {
    @Override
    public String toString() {
        if (isEnabled()) return "*";
        Variance variance = getVariance();
        return variance == Variance.INVARIANT ? String.valueOf(getAnnotations()) : variance + " " + getAnnotations();
    }
}
