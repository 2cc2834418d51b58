/*
 * Three provider states, whose ordinals follow declaration order.
 */
package app;

/** The state a location provider reports with an error. */
public enum ProviderStatus {
    AVAILABLE,
    OUT_OF_SERVICE,
    TEMPORARILY_UNAVAILABLE
}
