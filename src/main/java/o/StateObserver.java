/*
 * Lets implementers handle lifecycle events against a LifecycleHost instead of a LifecycleOwner.
 * The library calls the owner-based method, and its default wraps the owner with LifecycleHost.of
 * and forwards to the host-based one.
 */
package o;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Observer told of every lifecycle event, with its owner as a {@link LifecycleHost}. */
public interface StateObserver extends LifecycleEventObserver {
    void onStateChanged(LifecycleHost host, Lifecycle.Event event);

    @Override
    default void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        onStateChanged(LifecycleHost.of(owner), event);
    }
}
