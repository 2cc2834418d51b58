/*
 * Batches release requests made on the UI thread into one posted Runnable, which releases whatever
 * is still pending when it runs. A cancel before then removes the entry from the batch.
 */
package app;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Releases on the UI thread after the current message, so a release asked for and cancelled
 * within one frame never happens. Off the UI thread a release runs at once.
 */
final class ReleaseSchedulerImpl extends ReleaseScheduler {
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final List<Releasable> pending = new ArrayList<>();
    private final Runnable releaseAll = this::releasePending;

    @Override
    public void scheduleRelease(Releasable releasable) {
        if (!isOnUiThread()) {
            releasable.release();
            return;
        }
        // A releasable that is already pending is not added again, so it is released once per
        // batch.
        if (pending.contains(releasable)) {
            return;
        }
        pending.add(releasable);
        // Only the first entry of a batch posts releaseAll; later entries are handled by that same
        // post.
        if (pending.size() == 1) {
            uiHandler.post(releaseAll);
        }
    }

    @Override
    public void cancelRelease(Releasable releasable) {
        pending.remove(releasable);
    }

    private void releasePending() {
        // Copying and then clearing lets a release() that schedules again start a new batch rather
        // than change the list being iterated.
        List<Releasable> due = new ArrayList<>(pending);
        pending.clear();
        for (Releasable releasable : due) {
            releasable.release();
        }
    }
}
