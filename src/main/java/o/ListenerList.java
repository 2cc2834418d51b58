/*
 * Keeps a duplicate-free list of listeners, compared by equals, and passes each notified value to
 * every listener in the order they were added. The list is guarded by its own monitor, but the
 * callbacks run outside it.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class ListenerList<T> {
    private final Collection<ListenerList.Listener<? super T>> listeners;

    public ListenerList() {
        this.listeners = new ArrayList();
    }

    public void addListener(ListenerList.Listener<? super T> listener) {
        synchronized(this.listeners) {
            if (!this.listeners.contains(listener)) {
                this.listeners.add(listener);
            }

        }
    }

    public void removeListener(ListenerList.Listener<? super T> listener) {
        synchronized(this.listeners) {
            this.listeners.remove(listener);
        }
    }

    public void notifyListeners(T valueObject) {
        ArrayList copyOfListeners;
        synchronized(this.listeners) {
            // Copying under the lock lets onChanged add or remove listeners without a
            // ConcurrentModificationException. Such changes apply from the next notification.
            copyOfListeners = new ArrayList(this.listeners);
        }

        Iterator iterator = copyOfListeners.iterator();

        while(iterator.hasNext()) {
            ListenerList.Listener<T> listener = (ListenerList.Listener)iterator.next();
            listener.onChanged(valueObject);
        }

    }

    public interface Listener<U> {
        void onChanged(U value);
    }
}
