/*
 * makeAccessible calls setAccessible(true) directly; any exception it throws reaches the caller.
 */
package o;

import java.lang.reflect.AccessibleObject;

/** Before Java 9 any member can be made accessible directly. */
final class getForegroundService extends PendingIntentCompatFlags {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
