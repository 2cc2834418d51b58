/*
 * Wraps an AndroidX FragmentManager for the pager. Transactions come back as PageTransaction
 * objects. Lifecycle callbacks are bridged, so listeners receive this wrapper rather than the raw
 * manager. The registered map remembers which bridge belongs to which listener, so
 * unregisterCallbacks can remove the exact object the manager holds.
 */
package o;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

/** The pager's view of a fragment manager: transactions, state and view-creation callbacks. */
public class PageFragmentManager {
    private final FragmentManager manager;
    /**
     * Needed because the manager only knows the bridge objects; without this map, no bridge could
     * be found from a listener.
     */
    private final Map<LifecycleCallbacks, FragmentManager.FragmentLifecycleCallbacks> registered = new HashMap<>();

    public PageFragmentManager(FragmentManager manager) {
        this.manager = manager;
    }

    public PageTransaction startTransaction() {
        return new PageTransaction(manager.beginTransaction());
    }

    public boolean isStateSaved() {
        return manager.isStateSaved();
    }

    public boolean isDestroyed() {
        return manager.isDestroyed();
    }

    public void registerCallbacks(final LifecycleCallbacks callbacks, boolean recursive) {
        // Only onFragmentViewCreated is forwarded. Other lifecycle events reach the bridge's
        // inherited methods, which do nothing.
        FragmentManager.FragmentLifecycleCallbacks bridge = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                callbacks.onFragmentViewCreated(PageFragmentManager.this, f, v, savedInstanceState);
            }
        };
        registered.put(callbacks, bridge);
        // With recursive true, the manager also reports fragments held by child fragment managers.
        manager.registerFragmentLifecycleCallbacks(bridge, recursive);
    }

    public void unregisterCallbacks(LifecycleCallbacks callbacks) {
        FragmentManager.FragmentLifecycleCallbacks bridge = registered.remove(callbacks);
        // A listener that was never registered, or was already removed, gives null and is ignored.
        if (bridge != null) {
            manager.unregisterFragmentLifecycleCallbacks(bridge);
        }
    }

    /** Told when a fragment of the manager has created its view. */
    public abstract static class LifecycleCallbacks {
        /**
         * Does nothing by default, so subclasses override only the events they need.
         */
        public void onFragmentViewCreated(PageFragmentManager manager, Fragment fragment, View view, Bundle savedInstanceState) {
        }
    }
}
