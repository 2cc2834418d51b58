package o;

/** A request for the fallback of a style node. */
public interface FallbackRequest {
}
