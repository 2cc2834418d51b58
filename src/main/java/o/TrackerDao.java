package o;

import android.content.Context;

/** The device-state trackers that work constraints read. */
public final class TrackerDao {
    private final StateTracker networkTracker;

    public TrackerDao(Context context) {
        this(new NetworkStateTracker(context));
    }

    public TrackerDao(StateTracker networkTracker) {
        this.networkTracker = networkTracker;
    }

    public StateTracker getNetworkTracker() {
        return networkTracker;
    }
}
