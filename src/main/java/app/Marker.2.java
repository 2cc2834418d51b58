package app;

/**
 * Marker interface with no members, so implementing it needs no extra code.
 */
public interface Marker {
}
