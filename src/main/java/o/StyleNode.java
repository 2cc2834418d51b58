/*
 * Its only method, resolveFallback, returns the node's FallbackRequest.
 */
package o;

/** A node of the style tree, which may name a fallback to resolve. */
public interface StyleNode {
    FallbackRequest resolveFallback();
}
