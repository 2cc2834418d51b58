/*
 * Listener is separate from the observer; its callback receives the new online state as a boolean.
 */
package app;

/** Watches whether the device is online. */
public interface ConnectivityObserver {
    boolean isOnline();

    void shutdown();

    interface Listener {
        void onConnectivityChange(boolean online);
    }
}
