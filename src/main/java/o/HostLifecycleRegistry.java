/*
 * A lifecycle that its owner drives by hand. Each event handed to handleLifecycleEvent goes to a
 * LifecycleRegistry.
 */
package o;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** The lifecycle that an owner drives itself, by handing it each event. */
public class HostLifecycleRegistry extends PageLifecycle {
    private final LifecycleRegistry registry;

    public HostLifecycleRegistry(LifecycleOwner owner) {
        this(new LifecycleRegistry(owner));
    }

    private HostLifecycleRegistry(LifecycleRegistry registry) {
        // One registry is both passed to super and kept here, so events handled here change the
        // lifecycle that PageLifecycle was built with.
        super(registry);
        this.registry = registry;
    }

    public void handleLifecycleEvent(Event event) {
        registry.handleLifecycleEvent(event);
    }
}
