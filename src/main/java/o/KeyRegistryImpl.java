/*
 * Holds four key collections supplied at construction and hands three of them back through the
 * registry getters.
 */
package o;

import java.util.List;
import java.util.Set;

public final class KeyRegistryImpl implements KeyRegistry {
    private final Set<EventKey> activeKeys;
    private final List<EventKey> pendingKeys;
    private final List<EventKey> registeredKeys;
    private final Set<EventKey> ignoredKeys;

    /**
     * Stores the caller's collections by reference with no copy or null check, so later changes by
     * either side show through the getters.
     */
    public KeyRegistryImpl(List<EventKey> pendingKeys, Set<EventKey> activeKeys, List<EventKey> registeredKeys, Set<EventKey> ignoredKeys) {
        this.pendingKeys = pendingKeys;
        this.activeKeys = activeKeys;
        this.registeredKeys = registeredKeys;
        this.ignoredKeys = ignoredKeys;
    }

    @Override
    public List<EventKey> getPendingKeys() {
        return pendingKeys;
    }

    @Override
    public Set<EventKey> getActiveKeys() {
        return activeKeys;
    }

    @Override
    public List<EventKey> getRegisteredKeys() {
        return registeredKeys;
    }
}
