/*
 * Tracks whether any network with the internet capability is present and pushes each change to a
 * listener. The constructor registers a callback limited to internet-capable networks. Its
 * onAvailable and onLost events go through dispatchConnectivityChange to updateState, which
 * rescans all networks and reports whether at least one is online. isOnline does the same scan on
 * demand. shutdown unregisters the callback so no further changes reach the listener.
 */
package app;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

final class ConnectivityNetworkObserver implements ConnectivityObserver {
    private final ConnectivityManager connectivityManager;
    private final ConnectivityObserver.Listener listener;
    private final ConnectivityManager.NetworkCallback networkCallback;

    public ConnectivityNetworkObserver(ConnectivityManager connectivityManager, ConnectivityObserver.Listener listener) {
        this.connectivityManager = connectivityManager;
        this.listener = listener;
        this.networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                ConnectivityNetworkObserver.dispatchConnectivityChange(ConnectivityNetworkObserver.this, network, true);
            }

            @Override
            public void onLost(Network network) {
                ConnectivityNetworkObserver.dispatchConnectivityChange(ConnectivityNetworkObserver.this, network, false);
            }
        };
        // 12 = NetworkCapabilities.NET_CAPABILITY_INTERNET
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).build(), this.networkCallback);
    }

    /**
     * Static bridge that lets the anonymous callback reach the private updateState of its
     * enclosing observer.
     */
    public static final void dispatchConnectivityChange(ConnectivityNetworkObserver observer, Network network, boolean online) {
        observer.updateState(network, online);
    }

    @Override
    public boolean isOnline() {
        boolean online = false;
        // Stops at the first network with the internet capability; with no networks at all the
        // result is false.
        for (Network network : this.connectivityManager.getAllNetworks()) {
            if (hasInternetCapability(network)) {
                online = true;
                break;
            }
        }
        return online;
    }

    @Override
    public void shutdown() {
        this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
    }

    /**
     * Uses the state from the callback for the changed network instead of querying it, then
     * reports true if that network or any other is online. Example: when the only network is lost,
     * it counts as offline, no other network is left to match, and the listener receives false.
     */
    private final void updateState(Network network, boolean online) {
        boolean found = false;
        Network[] allNetworks = this.connectivityManager.getAllNetworks();
        boolean anyOnline = false;
        int length = allNetworks.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            Network other = allNetworks[i];
            // The network that changed takes the reported state; the others are queried.
            boolean networkOnline = Equality.isEqual(other, network) ? online : hasInternetCapability(other);
            if (networkOnline) {
                found = true;
                break;
            }
            i++;
        }
        ConnectivityObserver.Listener listener = this.listener;
        if (found) {
            anyOnline = true;
        }
        listener.onConnectivityChange(anyOnline);
    }

    /**
     * A null capabilities result counts as having no internet.
     */
    private final boolean hasInternetCapability(Network network) {
        NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(network);
        return networkCapabilities != null && networkCapabilities.hasCapability(12);
    }
}
