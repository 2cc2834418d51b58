/*
 * Records whether its owner is started or destroyed and passes each transition to the registered
 * StateListeners. A newly added listener is brought up to date at once with the callback that
 * matches the current state. onStart, onStop and onDestroy update the flags before notifying
 * anyone. They loop over the result of CollectionSnapshots.copyOf rather than over the live set.
 */
package o;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

class LifecycleListenerHolder implements ListenerLifecycle {
    /**
     * Backed by a WeakHashMap, so a listener that nothing else references can disappear from the
     * set without removeListener being called.
     */
    private final Set<StateListener> listeners =
            Collections.newSetFromMap(new WeakHashMap<StateListener, Boolean>());
    private boolean started;
    private boolean destroyed;

    @Override
    public void addListener(StateListener listener) {
        listeners.add(listener);

        // destroyed is checked first and wins over started. A holder that has never been started
        // gives a new listener onStop.
        if (destroyed) {
            listener.onDestroy();
        } else if (started) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(StateListener listener) {
        listeners.remove(listener);
    }

    void onStart() {
        started = true;
        for (Iterator iterator = CollectionSnapshots.copyOf(listeners).iterator(); iterator.hasNext();) {
            StateListener listener = (StateListener) iterator.next();
            listener.onStart();
        }
    }

    void onStop() {
        started = false;
        for (Iterator iterator = CollectionSnapshots.copyOf(listeners).iterator(); iterator.hasNext();) {
            StateListener listener = (StateListener) iterator.next();
            listener.onStop();
        }
    }

    void onDestroy() {
        // Nothing resets destroyed, so every listener added afterwards receives onDestroy.
        destroyed = true;
        for (Iterator iterator = CollectionSnapshots.copyOf(listeners).iterator(); iterator.hasNext();) {
            StateListener listener = (StateListener) iterator.next();
            listener.onDestroy();
        }
    }
}
