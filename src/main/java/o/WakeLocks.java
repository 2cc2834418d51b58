/*
 * Gets the PowerManager through the application context and returns the partial wake lock
 * unacquired, so callers must acquire and release it themselves. Every tag gets a WorkManager:
 * prefix.
 */
package o;

import android.content.Context;
import android.os.PowerManager;

/** Wake locks that keep the CPU on while background work runs. */
public final class WakeLocks {
    private WakeLocks() {
    }

    public static PowerManager.WakeLock newWakeLock(Context context, String tag) {
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        return powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: " + tag);
    }
}
