/*
 * Publishing calls each observer synchronously on the caller's thread, in subscription order.
 */
package o;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** An observable value stream: subscribed observers receive each value published. */
public class onActivityPostStarted<T> {
    /**
     * The list is copy-on-write, so an observer added during a publish misses that value but gets
     * later ones.
     */
    private final List<read<? super T>> observers = new CopyOnWriteArrayList<>();

    /** An observer of published values. */
    public interface read<T> {
        void ActionBarDrawerToggle1(T value);
    }

    /** Subscribes an observer to later values. */
    public void asInterface(read<? super T> observer) {
        // Subscribing the same observer twice makes it receive every value twice.
        this.observers.add(observer);
    }

    /** Publishes a value to every subscribed observer. */
    public void ActionBarDrawerToggleToolbarCompatDelegate(T value) {
        for (read<? super T> observer : this.observers) {
            observer.ActionBarDrawerToggle1(value);
        }
    }
}
