/*
 * Extends Registry with enabled, attached and ready checks, an adapter, and observer registration.
 */
package o;

public interface ChildRegistry extends Registry {
    boolean isEnabled();

    boolean isAttached();

    boolean isReady();

    RegistryAdapter<?> getAdapter();

    ChildRegistry register(RegistryObserver observer);
}
