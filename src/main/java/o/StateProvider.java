/*
 * Subclasses supply getState, which returns the current ProviderState.
 */
package o;

/** Reports the state of something. */
public abstract class StateProvider {
    public abstract ProviderState getState();
}
