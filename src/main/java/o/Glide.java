/*
 * Shared image-loading state. It holds the registry of live request managers and the default
 * listeners and options that new requests read. It also holds the factory used for connectivity
 * watching. Register, unregister and removeFromManagers all lock the managers list, so a scan
 * never overlaps a change to the registry.
 */
package o;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The project's image-loading hub: the request managers that are live, the defaults that their
 * requests start from, and how they watch connectivity. Its defaults are its own request context.
 */
public class Glide {
    private final List<LifecycleRequestManager> managers = new ArrayList<>();
    /**
     * The getter hands out this list itself, so an entry added through it is seen by every later
     * caller.
     */
    private final List<RequestListener<Object>> defaultRequestListeners = new ArrayList<>();
    private final LoadOptions defaultRequestOptions = new LoadOptions();
    private final ConnectivityWatcherFactory connectivityFactory;

    public Glide(ConnectivityWatcherFactory connectivityFactory) {
        this.connectivityFactory = connectivityFactory;
    }

    ConnectivityWatcherFactory getConnectivityMonitorFactory() {
        return connectivityFactory;
    }

    Glide getGlideContext() {
        return this;
    }

    List<RequestListener<Object>> getDefaultRequestListeners() {
        return defaultRequestListeners;
    }

    LoadOptions getDefaultRequestOptions() {
        return defaultRequestOptions;
    }

    <T> TransitionOptions<?, T> getDefaultTransitionOptions(Class<T> resourceClass) {
        // Every call builds a fresh GenericTransitionOptions, the same kind for any resourceClass.
        return new GenericTransitionOptions<>();
    }

    void registerRequestManager(LifecycleRequestManager manager) {
        synchronized (managers) {
            // The check uses equals, so each manager is in the list at most once. A second
            // register of the same manager throws instead of adding a duplicate.
            if (managers.contains(manager)) {
                throw new IllegalStateException("Cannot register already registered manager");
            }
            managers.add(manager);
        }
    }

    void unregisterRequestManager(LifecycleRequestManager manager) {
        synchronized (managers) {
            // remove returns false when the manager was never registered or was already removed,
            // and that case throws.
            if (!managers.remove(manager)) {
                throw new IllegalStateException("Cannot unregister not yet registered manager");
            }
        }
    }

    /** True when one of the managers held the target's request and has cleared it. */
    boolean removeFromManagers(Target<?> target) {
        synchronized (managers) {
            // Managers are asked in registration order and the scan stops at the first that clears
            // the target. The lock is held while clearIfPossible runs, so registration waits until
            // the scan ends.
            for (LifecycleRequestManager manager : managers) {
                if (manager.clearIfPossible(target)) {
                    return true;
                }
            }
        }
        return false;
    }
}
