/*
 * Two states only, READY or ERROR, with nothing in between.
 */
package o;

/** The state a {@link StateProvider} reports. */
public enum ProviderState {
    READY,
    ERROR
}
