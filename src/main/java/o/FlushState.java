/*
 * An immutable flag holder: isFlushed returns the value set at construction, unchanged.
 */
package o;

/** How ResolverHelper maps types: flushed maps Kotlin collections to Java's too. */
public final class FlushState {
    private final boolean flushed;

    public FlushState(boolean flushed) {
        this.flushed = flushed;
    }

    public boolean isFlushed() {
        return flushed;
    }
}
