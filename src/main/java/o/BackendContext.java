/*
 * Bundles the Android Context with a wall clock and an uptime clock, so a backend can be built
 * from one value. All three are set once.
 */
package o;

import android.content.Context;

/** What a backend is made with: the Context and the two clocks. */
final class BackendContext {
    final Context context;
    final TimeSource wallClock;
    final TimeSource uptimeClock;

    BackendContext(Context context, TimeSource wallClock, TimeSource uptimeClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
    }
}
