/*
 * Immutable snapshot of two flags fixed at construction. NetworkStateTracker builds a new one on
 * every read, and callers only query it.
 */
package o;

/** The device's network as the network constraints see it. */
public final class NetworkState {
    private final boolean connected;
    private final boolean metered;

    public NetworkState(boolean connected, boolean metered) {
        this.connected = connected;
        this.metered = metered;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isMetered() {
        return metered;
    }
}
