/*
 * Pairs StateListener's start, stop and destroy callbacks with a Listener that receives each new
 * connectivity state.
 */
package o;

/** Follows the device's connectivity while its screen is started, and tells a listener of changes. */
public interface ConnectivityWatcher extends StateListener {
    interface Listener {
        void onConnectivityChanged(boolean isConnected);
    }
}
