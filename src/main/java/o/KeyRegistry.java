/*
 * Read-only view exposing registered, active and pending event key collections.
 */
package o;

import java.util.List;
import java.util.Set;

public interface KeyRegistry {
    List<EventKey> getRegisteredKeys();

    Set<EventKey> getActiveKeys();

    List<EventKey> getPendingKeys();
}
