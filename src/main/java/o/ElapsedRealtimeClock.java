/*
 * Reports time as milliseconds since boot, from Android's elapsed-realtime clock.
 */
package o;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements TimeSource {
    @Override // o.TimeSource
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
