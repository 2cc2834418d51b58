/*
 * Picks one makeAccessible implementation at class load by the major Java version, below 9 or not,
 * and shares it through getInstance.
 */
package o;

import java.lang.reflect.AccessibleObject;

public abstract class PendingIntentCompatFlags {
    private static final PendingIntentCompatFlags INSTANCE = (ensureServiceUnbound.getMajorJavaVersion() < 9 ? new getForegroundService() : new PendingIntentCompatApi23Impl());

    public abstract void makeAccessible(AccessibleObject accessibleObject);

    public static PendingIntentCompatFlags getInstance() {
        return INSTANCE;
    }
}
