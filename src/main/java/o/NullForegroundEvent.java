/*
 * Single shared ForegroundServiceEvent whose invalidateMenu returns null. The private constructor
 * means the instance can only be obtained through getInstance.
 */
package o;

import java.io.InputStream;

public final class NullForegroundEvent implements ForegroundServiceEvent {
    private static final NullForegroundEvent instance = new NullForegroundEvent();

    @Override // o.ForegroundServiceEvent
    public createLocationProvider invalidateMenu(InputStream inputStream) {
        // The stream is neither read nor closed here.
        return null;
    }

    private NullForegroundEvent() {
    }

    public static NullForegroundEvent getInstance() {
        return instance;
    }
}
