/*
 * getState returns the current tracked value untyped, as a plain Object.
 */
package o;

/** Tracks one device state (network, battery, storage) that work constraints depend on. */
public interface StateTracker {
    Object getState();
}
