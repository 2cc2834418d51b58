/*
 * One process-wide registry collects listeners. getInstance returns the same instance every time,
 * and listeners can be added but never removed.
 */
package o;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    private static final ListenerRegistry INSTANCE = new ListenerRegistry();
    /**
     * The copy-on-write list allows adding from any thread, and it keeps duplicates in the order
     * they were added.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    /**
     * This nested type, not o.Listener, is what the list holds and what addListener takes.
     */
    public interface Listener {
    }

    public static ListenerRegistry getInstance() {
        return INSTANCE;
    }

    private ListenerRegistry() {
    }

    public void addListener(Listener listener) {
        this.listeners.add(listener);
    }
}
