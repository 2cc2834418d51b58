/*
 * Builds a NetworkState from the system ConnectivityManager each time getState is called. No
 * result is cached, so every call reflects the network at that moment.
 */
package o;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Reads the active network from the ConnectivityManager. */
public final class NetworkStateTracker implements StateTracker {
    private final ConnectivityManager connectivity;

    public NetworkStateTracker(Context context) {
        // The service is fetched from the application context, and only the manager is kept, not
        // the context that was passed in.
        this.connectivity = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public NetworkState getState() {
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // A null active network counts as not connected. The metered flag is read from the manager
        // separately, so it is reported even when there is no connection.
        return new NetworkState(info != null && info.isConnected(), connectivity.isActiveNetworkMetered());
    }
}
