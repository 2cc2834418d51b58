/*
 * Turns a context and a listener into a ConnectivityWatcher. The DEFAULT factory builds Glide's
 * monitor and forwards the watcher's start, stop and destroy calls to it unchanged.
 */
package o;

import android.content.Context;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.DefaultConnectivityMonitorFactory;

/** Makes the connectivity watcher of a request manager. */
public interface ConnectivityWatcherFactory {
    /** Glide's default monitor: a network broadcast receiver while started, nothing without the permission. */
    ConnectivityWatcherFactory DEFAULT = (context, listener) -> {
        // A new Glide factory is made on every call, and the method reference adapts this Listener
        // to Glide's listener type.
        final ConnectivityMonitor monitor = new DefaultConnectivityMonitorFactory().build(context, listener::onConnectivityChanged);
        // The anonymous watcher only holds the monitor and delegates to it; it keeps no state of
        // its own.
        return new ConnectivityWatcher() {
            @Override
            public void onStart() {
                monitor.onStart();
            }

            @Override
            public void onStop() {
                monitor.onStop();
            }

            @Override
            public void onDestroy() {
                monitor.onDestroy();
            }
        };
    };

    ConnectivityWatcher create(Context context, ConnectivityWatcher.Listener listener);
}
