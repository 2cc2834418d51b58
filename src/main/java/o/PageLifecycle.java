/*
 * Delegates observer management and state reads to the wrapped Lifecycle. Observers added here are
 * registered on, and notified by, that lifecycle, and this class keeps no state of its own.
 */
package o;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/** A lifecycle that hands every call to the lifecycle it wraps; its State and Event are Lifecycle's. */
public class PageLifecycle extends Lifecycle {
    private final Lifecycle lifecycle;

    public PageLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        lifecycle.removeObserver(observer);
    }

    @Override
    public State getCurrentState() {
        return lifecycle.getCurrentState();
    }
}
