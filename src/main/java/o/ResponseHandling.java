/*
 * A holder that cannot be instantiated, for the Handler marker type that tags how a callable
 * member came about.
 */
package o;

/** How callable members come about. */
public final class ResponseHandling {
    private ResponseHandling() {
    }

    /** A member's kind: declared, a fake override, a delegation or synthesized. */
    public interface Handler {
    }
}
