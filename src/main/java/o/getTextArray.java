/*
 * Keeps one ReleaseScheduler.Releasable for each drawee releasable, so the object passed to
 * scheduleRelease is the same one later passed to cancelRelease.
 */
package o;

import app.ReleaseScheduler;

import com.facebook.drawee.components.DeferredReleaser;

import java.util.Map;
import java.util.WeakHashMap;

/** Defers a controller's release to the UI thread's next turn, through the app's release scheduler. */
public class getTextArray extends DeferredReleaser {
    /**
     * Weak keys let an entry disappear once its drawee releasable is unreachable; every access is
     * synchronised on the map, because WeakHashMap is not thread-safe.
     */
    private final Map<Releasable, ReleaseScheduler.Releasable> scheduled = new WeakHashMap<>();

    @Override
    public void scheduleDeferredRelease(Releasable releasable) {
        ReleaseScheduler.Releasable release;
        synchronized (scheduled) {
            release = scheduled.get(releasable);
            if (release == null) {
                // Created once for each releasable and then reused, because a new lambda on every
                // call would not equal the one already scheduled.
                release = releasable::release;
                scheduled.put(releasable, release);
            }
        }
        ReleaseScheduler.getInstance().scheduleRelease(release);
    }

    @Override
    public void cancelDeferredRelease(Releasable releasable) {
        ReleaseScheduler.Releasable release;
        synchronized (scheduled) {
            release = scheduled.get(releasable);
        }
        // Nothing was ever scheduled for this releasable, so there is nothing to cancel.
        if (release != null) {
            ReleaseScheduler.getInstance().cancelRelease(release);
        }
    }
}
